/*
 * Holds attribute id arrays for CoordinatorLayout and its child layout parameters.
 */
package androidx.coordinatorlayout

object `R$styleable` {
    @JvmField val CoordinatorLayout = intArrayOf(
        2130903587,            2130903928
    )

    /**
     * Order matters when this array is passed to obtainStyledAttributes, where layout_gravity
     * would be index 0.
     */
    @JvmField val CoordinatorLayout_Layout = intArrayOf(
        android.R.attr.layout_gravity,            2130903597,            2130903598,            2130903599,            2130903648,            2130903658,            2130903659
    )
}
