/*
 * Contract for guide pages; onNext is the only hook whose answer the caller acts on.
 */
package app.guide.delay

/** A page of the onboarding guide, told by GuideActivity when it is shown, left, or its buttons are tapped. */
interface GuidePage {
    fun onEnter()

    fun onLeave()

    /** False keeps the guide on this page. */
    fun onNext(): Boolean

    fun onSkip()
}
