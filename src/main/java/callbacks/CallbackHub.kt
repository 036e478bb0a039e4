/*
 * Nests a consumer interface that accepts any value, including null.
 */
package callbacks

class CallbackHub {
    class Event {
        interface Consumer {
            fun accept(t: Any?)
        }
    }
}
