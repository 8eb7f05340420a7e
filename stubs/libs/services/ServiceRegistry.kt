// Stand-in for the video library's cache-manager registry; no video is fetched here, so nothing
// reads what is registered.
package services

object ServiceRegistry {
    fun register(target: Class<*>) {}
}
