/*
 * Declares a single shared Throwable object rather than a class, so every throw reuses one
 * instance.
 */
package com.telvorix.evolution.engine.action

object MultiEventGeneratorNotSupportedExecption : Throwable()
