package scanner

/**
 * Scanner part of the devices lib, a pair of slots. The top-level scanner links to the search-side
 * scanner and carries the WorkScope its scan pipeline runs in; the search-side scanner carries the
 * lazily created DeviceSearchService.
 */
class DeviceScanner(val linked: Any?, val payload: Any?)
