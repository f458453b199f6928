/*
 * Stateless singleton Throwable with no message or cause.
 */
package com.telvorix.evolution.engine

object DidNotReachERA1Exception : Throwable()
