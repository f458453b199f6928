/*
 * The two outcomes an ItemRule can give: allowed or denied.
 */
package com.telvorix.evolution.engine

sealed class ItemRuleResult {
    object Allowed : ItemRuleResult()
    object Denied : ItemRuleResult()
}
