package components

/**
 * Stand-in for components.FallbackComponent, which no file holds: ComponentFactory builds one for
 * any unlisted code (defaultFactory, 29) and nothing reads it, so nothing identifies the class; this
 * stand-in has no members.
 */
class FallbackComponent
