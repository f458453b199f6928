/*
 * Event names are plain strings under an alias.
 */
package com.telvorix.evolution.engine

typealias EventName = String
