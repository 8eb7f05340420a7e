// Stand-ins for the video library's player engine and cache manager classes that
// NoviceGuidanceActivity registers.
package targets

class RouteTarget

class ServiceTarget
