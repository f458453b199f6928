/*
 * Object initializer that attaches a BoostEventGenerator to the object through
 * EventGeneratorObjectInitializer.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.EventGeneratorObjectInitializer
import com.telvorix.evolution.engine.action.ObjectInitializer

class PowerBoltObjectInitializer private constructor() {

    companion object {
        operator fun invoke(): ObjectInitializer = EventGeneratorObjectInitializer(BoostEventGenerator())
    }
}
