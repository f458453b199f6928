/*
 * Declares an Animation that carries a reassignable link to another Animation.
 */
package com.telvorix.evolution.engine.animation

interface ChainAnimation: Animation {
    var link: Animation
}
