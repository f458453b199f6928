/*
 * A closed set of four singleton states that an item image animation can be in.
 */
package com.telvorix.evolution.ui

sealed class ItemImageAnimationState {

    object Ready : ItemImageAnimationState()
    object StepOne : ItemImageAnimationState()
    object StepTwo : ItemImageAnimationState()
    object StepThree : ItemImageAnimationState()

}
