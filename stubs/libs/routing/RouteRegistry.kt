// Stand-in for the video library's player-engine registry; no engine plays here, so nothing
// reads what is registered.
package routing

object RouteRegistry {
    fun register(target: Class<*>) {}
}
