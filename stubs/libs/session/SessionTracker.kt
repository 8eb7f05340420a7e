// Stand-in for the video library's player manager: end() would release every playing video;
// nothing plays here.
package session

object SessionTracker {
    fun end() {}
}
