package com.telvorix.evolution.engine.action.actiontoevent

/**
 * An exception used when using a [GameTime]
 */
class GameTimeException(msg: String) : RuntimeException(msg)
