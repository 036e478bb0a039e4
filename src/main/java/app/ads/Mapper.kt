package app.ads

class Mapper {
    interface Function {
        fun apply(tl: Any?): Any
    }
}
