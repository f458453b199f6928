package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.gameobject.GameObject
import java.util.Comparator

class ZOrderComparator : Comparator<GameObject> {
    // Lower z-layer sorts after higher; within the same layer, the larger top sorts after.
    override fun compare(o1: GameObject, o2: GameObject): Int {
        val o1Top = o1.dim.top
        val o2Top = o2.dim.top
        // To reach the 0 branch the layers must match and o1Top must not be greater, so >= holds
        // only for equal tops.
        return if (o1.dim.zLayer > o2.dim.zLayer) -1
        else if (
            o1.dim.zLayer < o2.dim.zLayer ||
            o1Top > o2Top
        ) 1
        else if (o1Top >= o2Top) 0
        else -1
    }
}
