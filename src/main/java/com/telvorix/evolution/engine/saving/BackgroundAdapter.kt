/*
 * Moshi adapter that writes Background values as short lowercase strings and reads them back,
 * using the single companion table eraMap for both directions.
 */
package com.telvorix.evolution.engine.saving

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.telvorix.evolution.engine.gameobject.GameObjectModel

class BackgroundAdapter {
    /**
     * The forced non-null lookup throws for any Background value without an entry in eraMap.
     */
    @ToJson
    fun toJson(background: GameObjectModel.Home.Background) = eraMap[background]!!

    /**
     * The reverse lookup scans the whole map; a string with no match, such as "era17", leaves no
     * keys, and first() then throws NoSuchElementException.
     */
    @FromJson
    fun fromJson(backgroundString: String) = eraMap.filterValues {
        it == backgroundString
    }.keys.first()

    companion object {
        // Keys and values must stay one-to-one: a duplicated string would make fromJson return
        // whichever matching key comes first in map order.
        val eraMap = mapOf(
            GameObjectModel.Home.Background.Era1 to "era1",
            GameObjectModel.Home.Background.Era2 to "era2",
            GameObjectModel.Home.Background.Era3 to "era3",
            GameObjectModel.Home.Background.Era4 to "era4",
            GameObjectModel.Home.Background.Era5 to "era5",
            GameObjectModel.Home.Background.Era6 to "era6",
            GameObjectModel.Home.Background.Era7 to "era7",
            GameObjectModel.Home.Background.Era8 to "era8",
            GameObjectModel.Home.Background.Era9 to "era9",
            GameObjectModel.Home.Background.Era10 to "era10",
            GameObjectModel.Home.Background.Era11 to "era11",
            GameObjectModel.Home.Background.Era12 to "era12",
            GameObjectModel.Home.Background.Era13 to "era13",
            GameObjectModel.Home.Background.Era14 to "era14",
            GameObjectModel.Home.Background.Era15 to "era15",
            GameObjectModel.Home.Background.Era16 to "era16"
        )
    }
}
