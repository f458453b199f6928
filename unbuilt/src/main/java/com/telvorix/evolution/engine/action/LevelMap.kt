/*
 * Maps a home background to the next or previous level background, treating each MidLevel
 * BACKGROUNDnB as sitting between Level n and Level n+1.
 */
package com.telvorix.evolution.engine.action

import com.telvorix.evolution.engine.gameobject.GameObjectModel

class LevelMap {
    fun nextLevel(
        currentLevel: GameObjectModel.Home.Background
    ): GameObjectModel.Home.Background {
        // Level n and its BACKGROUNDnB both advance to Level n+1; for example, Level2 or
        // BACKGROUND2B gives Level3. With no else branch, the when must match every Background
        // subtype, so a new subtype needs a branch here and in previousLevel.
        return when (currentLevel) {
            is GameObjectModel.Home.Background.Level1,
            is GameObjectModel.Home.Background.MidLevel.BACKGROUND1B -> {
                GameObjectModel.Home.Background.Level2
            }
            is GameObjectModel.Home.Background.Level2,
            is GameObjectModel.Home.Background.MidLevel.BACKGROUND2B -> {
                GameObjectModel.Home.Background.Level3
            }
            is GameObjectModel.Home.Background.Level3,
            is GameObjectModel.Home.Background.MidLevel.BACKGROUND3B -> {
                GameObjectModel.Home.Background.Level4
            }
            is GameObjectModel.Home.Background.Level4,
            is GameObjectModel.Home.Background.MidLevel.BACKGROUND4B -> {
                GameObjectModel.Home.Background.Level5
            }
            is GameObjectModel.Home.Background.Level5,
            is GameObjectModel.Home.Background.MidLevel.BACKGROUND5B -> {
                // Level5 is the ceiling: advancing from Level5 or BACKGROUND5B stays on Level5.
                GameObjectModel.Home.Background.Level5
            }
        }
    }

    fun previousLevel(
        currentLevel: GameObjectModel.Home.Background
    ): GameObjectModel.Home.Background {
        // Level n steps back to Level n-1, but BACKGROUNDnB steps back to its own Level n, so
        // BACKGROUND3B gives Level3 while Level3 gives Level2.
        return when (currentLevel) {
            is GameObjectModel.Home.Background.Level1,
            is GameObjectModel.Home.Background.MidLevel.BACKGROUND1B -> {
                // Level1 is the floor, and BACKGROUND1B also falls back to it.
                GameObjectModel.Home.Background.Level1
            }
            is GameObjectModel.Home.Background.Level2 -> {
                GameObjectModel.Home.Background.Level1
            }
            is GameObjectModel.Home.Background.MidLevel.BACKGROUND2B,
            is GameObjectModel.Home.Background.Level3 -> {
                GameObjectModel.Home.Background.Level2
            }
            is GameObjectModel.Home.Background.MidLevel.BACKGROUND3B,
            is GameObjectModel.Home.Background.Level4 -> {
                GameObjectModel.Home.Background.Level3
            }
            is GameObjectModel.Home.Background.MidLevel.BACKGROUND4B,
            is GameObjectModel.Home.Background.Level5 -> {
                GameObjectModel.Home.Background.Level4
            }
            is GameObjectModel.Home.Background.MidLevel.BACKGROUND5B -> {
                GameObjectModel.Home.Background.Level5
            }
        }
    }
}
