/*
 * Picks the EventGenerator that drives a game object, based on its GameObjectModel.
 * getEventGenerator is the public entry point. It tries its own branches in order and sends
 * AnimatedModel and Fixed models to their own helpers, which always return a generator. Any other
 * unmatched model goes down a chain of private helpers: createMiscellaneousEventGenerator, then 2,
 * 3 and 4, which ends in NullEventGenerator. Generators that need randomness or home locations are
 * handed the factory's single Random and GameObjectHomeLocator instances.
 */
package com.telvorix.evolution.engine

import com.telvorix.evolution.engine.action.AutoPopperEventGenerator
import com.telvorix.evolution.engine.action.CreatureEventGenerator
import com.telvorix.evolution.engine.action.DandelionSeedTimedSpawnEventGenerator
import com.telvorix.evolution.engine.action.MagnetEventGenerator
import com.telvorix.evolution.engine.action.SelfDestructActionGenerator
import com.telvorix.evolution.engine.gameobject.AlertGameObjectModel
import com.telvorix.evolution.engine.gameobject.AnimatedModel
import com.telvorix.evolution.engine.gameobject.AutoPopper
import com.telvorix.evolution.engine.gameobject.Creature
import com.telvorix.evolution.engine.gameobject.Creature.Orb
import com.telvorix.evolution.engine.gameobject.EnergyBarGameObjectModel
import com.telvorix.evolution.engine.gameobject.EnergyMultiplier
import com.telvorix.evolution.engine.gameobject.EnergyPowerUpTimer
import com.telvorix.evolution.engine.gameobject.EnergySymbolGameObjectModel
import com.telvorix.evolution.engine.gameobject.EventGenerator
import com.telvorix.evolution.engine.gameobject.GameObject
import com.telvorix.evolution.engine.gameobject.GameObjectHomeLocator
import com.telvorix.evolution.engine.gameobject.GameObjectModel
import com.telvorix.evolution.engine.gameobject.GameObjectModel.BaseEnergyCalculator
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Box
import com.telvorix.evolution.engine.gameobject.GameObjectModel.BoxPopOrchestrator
import com.telvorix.evolution.engine.gameobject.GameObjectModel.CollisionDetector
import com.telvorix.evolution.engine.gameobject.GameObjectModel.DisplayWalletUpdater
import com.telvorix.evolution.engine.gameobject.GameObjectModel.EnergyProductionRateCalculator
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Fixed
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Fixed.CompoundText
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Fixed.DiamondIcon
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Fixed.FixedText
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Fixed.FixedText.WarpTimer
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Fixed.PowerBolt
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Fixed.UnSelectable
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Fixed.UnSelectable.AnalyticsReporter
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Heart
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Animated.CloseBirds
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Animated.Constellations
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Animated.Damselfly
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Animated.Dandelion
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Animated.DistantBirds
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Animated.InterplanetaryShipBody
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Animated.Lightning1
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Animated.Lightning2
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Animated.RoundAirship
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Home.Animated.SpaceStation
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Invisible
import com.telvorix.evolution.engine.gameobject.GameObjectModel.OrbPopOrchestrator
import com.telvorix.evolution.engine.gameobject.GameObjectModel.PostMergeAnimator
import com.telvorix.evolution.engine.gameobject.GameObjectModel.PowerUpManager
import com.telvorix.evolution.engine.gameobject.GameObjectModel.PreMergeAnimator
import com.telvorix.evolution.engine.gameobject.GameObjectModel.PriceListGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Ripple
import com.telvorix.evolution.engine.gameobject.GameObjectModel.RocketBody
import com.telvorix.evolution.engine.gameobject.GameObjectModel.SpriteGenerator
import com.telvorix.evolution.engine.gameobject.GameObjectModel.Tumbleweed
import com.telvorix.evolution.engine.gameobject.KyleGameObjectModel
import com.telvorix.evolution.engine.gameobject.NewEraText
import com.telvorix.evolution.engine.gameobject.NullEventGenerator
import com.telvorix.evolution.engine.gameobject.PopupAdGeneratorGameObjectModel
import com.telvorix.evolution.engine.gameobject.PromptGeneratorGameObjectModel
import com.telvorix.evolution.engine.gameobject.SpawnerGameObjectModel
import com.telvorix.evolution.engine.gameobject.TimedTrigger
import com.telvorix.evolution.engine.gameobject.TutorialGameObjectModel
import com.telvorix.evolution.engine.gameobject.WarpIconGameObjectModel

import kotlin.random.Random

/**
 * Both constructor arguments have defaults: a new GameObjectHomeLocator and Random(1). With that
 * fixed seed, a default factory produces the same random sequence on every run. Every generator
 * built with random draws from this one instance, so the values each generator gets depend on the
 * order in which they all use it.
 */
class EventGeneratorFactory(
    private val gameObjectHomeLocator: GameObjectHomeLocator = GameObjectHomeLocator(),
    private val random: Random = Random(1)
) {

    /**
     * Nine named models get their own generators. Every other AnimatedModel gets
     * AnimationOneShotEventGenerator, built from that model's initialAnimation.
     */
    private fun createAnimatedModelGenerator(
        gameObject: GameObject,
        model: AnimatedModel
    ): EventGenerator {
        return when (model) {
            Damselfly -> DamselflyEventGenerator(gameObject)
            SpaceStation -> SpaceStationEventGenerator(gameObject)
            // Only the two lightning models and Dandelion in this helper are handed the shared
            // random.
            Lightning1 -> Lightning1EventGenerator(gameObject, random)
            Lightning2 -> Lightning2EventGenerator(gameObject, random)
            RoundAirship -> RoundShipEventGenerator(gameObject)
            Constellations -> ConstellationsEventGenerator(gameObject)
            // Dandelion gets the same seed-spawning generator type as the DandelionSeedGenerator
            // branch in getEventGenerator, but without the SelfDestructActionGenerator wrapper
            // around it.
            Dandelion -> DandelionSeedTimedSpawnEventGenerator(random)
            CloseBirds -> CloseBirdsEventGenerator(gameObject)
            DistantBirds -> DistantBirdsEventGenerator(gameObject)
            else -> AnimationOneShotEventGenerator(gameObject, model.initialAnimation)
        }
    }

    /**
     * Only Fixed models that are neither CompoundText nor FixedText reach this helper. Models it
     * does not match get FadeAndColorAnimationEventGenerator instead of going on to the
     * miscellaneous chain.
     */
    private fun createFixedEventGenerator(
        model: GameObjectModel.Fixed,
        gameObject: GameObject
    ): EventGenerator {
        return when (model) {
            is GameObjectModel.Fixed.NavigationButton -> NavigationButtonEventGenerator(
                gameObject, model
            )
            // Bare object names in a when are matched by equality, while `is` branches test the
            // type, so AnalyticsReporter matches only that exact object.
            AnalyticsReporter -> AnalyticsEventGenerator()
            is GameObjectModel.Fixed.Magnet -> MagnetEventGenerator(gameObject, model)
            // The three egg decorations share one branch and get NullEventGenerator, the same
            // generator type that ends the chain in createMiscellaneousEventGenerator4.
            UnSelectable.EggShade
            , UnSelectable.EggSmoke
            , UnSelectable.EggSmokeBig -> NullEventGenerator()
            is GameObjectModel.Fixed.Artifact -> MissionEventGenerator(model, gameObject)
            is PowerBolt -> BoostEventGenerator()
            else -> FadeAndColorAnimationEventGenerator(gameObject)
        }
    }

    /**
     * First link of the fallback chain for models that getEventGenerator did not match. Each
     * helper tries its own branches and passes anything unmatched to the next numbered helper.
     */
    private fun createMiscellaneousEventGenerator(
        gameState: GameState,
        model: GameObjectModel,
        gameObject: GameObject
    ): EventGenerator {
        // The Creature branch is the only one in this helper that receives gameState, the home
        // locator and random together. Box receives only random.
        return when (model) {
            Tumbleweed -> TumbleweedEventGenerator(gameObject)
            RocketBody -> RocketBodyEventGenerator(gameObject)
            Ripple -> RippleEventGenerator(gameObject)
            is TutorialGameObjectModel -> TutorialEventGenerator(gameObject, model)
            Invisible.Orchestrator -> OrchestratorEventGenerator()
            InterplanetaryShipBody -> InterplanetaryShipEventGenerator(gameObject)
            is EnergyMultiplier -> GoldMultiplierEventGenerator(gameObject)
            is GameObjectModel.RewardDiamond -> AddDiamondEventGenerator(model, gameObject)
            is EnergySymbolGameObjectModel -> RewardCoinEventGenerator(model, gameObject)
            is GameObjectModel.Invisible.PiggyBank -> PiggyBankEventGenerator(model)
            is Box -> BoxEventGenerator(gameObject, random)
            is Creature -> CreatureEventGenerator(gameState, gameObject, gameObjectHomeLocator, random)
            else -> createMiscellaneousEventGenerator2(gameState, model, gameObject)
        }
    }

    private fun createMiscellaneousEventGenerator2(
        gameState: GameState,
        model: GameObjectModel,
        gameObject: GameObject
    ): EventGenerator {
        // PopStars takes screenDimension from gameState at the moment its generator is created.
        return when (model) {
            is OrbPopOrchestrator -> OrbPopOrchestratorEventGenerator(gameObject, model)
            is BoxPopOrchestrator -> BoxPopOrchestratorEventGenerator(gameObject, model)
            is GameObjectModel.PopStars -> PopStarsEventGenerator(
                gameObject,
                model,
                gameState.screenDimension
            )
            is GameObjectModel.DiamondBonus -> {
                // The DiamondIcon home location is looked up here, once, when the generator is
                // built, and passed in along with the bonus and gameState.
                val home = gameObjectHomeLocator.getHomeLocation(gameState, DiamondIcon)
                DiamondBonusEventGenerator(gameObject, model.bonus, home, gameState)
            }
            // From this branch through PriceListGenerator, singleton models are matched by
            // equality, and each of their generators is built with no arguments.
            SpriteGenerator -> SpriteOrchestratorEventGenerator()
            EnergyProductionRateCalculator -> EnergyProductionRateEventGenerator()
            DisplayWalletUpdater -> UpdateDisplayWalletEventGenerator()
            CollisionDetector -> CollisionDetectorEventGenerator()
            PreMergeAnimator -> PreMergeEventGenerator()
            PostMergeAnimator -> PostMergeEventGenerator()
            PriceListGenerator -> PriceListEventGenerator()
            else -> createMiscellaneousEventGenerator3(gameState, model, gameObject)
        }
    }

    /**
     * Third link of the chain. EnergyBarGameObjectModel is the only branch in this helper that is
     * handed gameState.
     */
    private fun createMiscellaneousEventGenerator3(
        gameState: GameState,
        model: GameObjectModel,
        gameObject: GameObject
    ): EventGenerator {
        return when (model) {
            BaseEnergyCalculator -> BaseEnergyCalculatorEventGenerator()
            PromptGeneratorGameObjectModel -> PromptEventGenerator()
            PopupAdGeneratorGameObjectModel -> PopupAdEventGenerator()
            EnergyBarGameObjectModel -> EnergyBarEventGenerator(gameState, gameObject)
            is WarpIconGameObjectModel -> ToggleFadeAnimationEventGenerator(gameObject, model)
            AlertGameObjectModel -> AlertEventGenerator(gameObject)
            is SpawnerGameObjectModel -> SpawnerEventGenerator(gameObject, model)
            is EnergyPowerUpTimer -> EnergyPowerUpTimerEventGenerator(gameObject, model.multiplier)
            is AutoPopper -> AutoPopperEventGenerator(gameObject, model)
            is WarpTimer -> WarpAnimationEventGenerator(gameObject)
            else -> createMiscellaneousEventGenerator4(model, gameObject)
        }
    }

    /**
     * Last link of the chain: only NewEraText gets a dedicated generator here. Any model matched
     * nowhere else ends with NullEventGenerator.
     */
    private fun createMiscellaneousEventGenerator4(
        model: GameObjectModel,
        gameObject: GameObject
    ): EventGenerator {
        return when (model) {
            is NewEraText -> NewEraTextEventGenerator(gameObject)
            else -> NullEventGenerator()
        }
    }

    /**
     * this will take in a [GameObjectModel] and return the correct [EventGenerator]
     * @param gameState needed for context
     * @param model is the [GameObjectModel] that defines the object
     * @param gameObject
     * @return the correct [EventGenerator]
     */
    fun getEventGenerator(
        gameState: GameState,
        model: GameObjectModel,
        gameObject: GameObject
    ): EventGenerator {
        // Branches are tried from top to bottom and the first match wins. CompoundText and
        // FixedText are tested before `is Fixed`, so those models get FadeAnimationEventGenerator
        // and never reach createFixedEventGenerator. No Fixed or AnimatedModel model ever reaches
        // the miscellaneous chain.
        return when (model) {
            Invisible.DandelionSeedGenerator -> {
                // The inner seed generator is wrapped in SelfDestructActionGenerator, together
                // with a TimedTrigger built from 1501 and this gameObject.
                SelfDestructActionGenerator(
                    TimedTrigger(1501),
                    gameObject,
                    DandelionSeedTimedSpawnEventGenerator(random)
                )
            }
            // The leaf spawner is built without the gameObject or any other argument.
            Home.LeafSpawner -> LeafSpawnerEventGenerator()
            Home.Background.Era3 -> Era3BackgroundEventGenerator(gameObject)
            is Orb -> OrbEventGenerator(gameObject)
            is AnimatedModel -> createAnimatedModelGenerator(gameObject, model)
            is CompoundText
            , is FixedText -> FadeAnimationEventGenerator(gameObject)
            is Fixed -> createFixedEventGenerator(model, gameObject)
            // The rocket and tumbleweed spawners take only the shared random, not the gameObject.
            Home.RocketSpawner -> RocketSpawnerEventGenerator(random)
            Home.TumbleweedSpawner -> TumbleweedSpawnerEventGenerator(random)
            is KyleGameObjectModel -> KyleEventGenerator(gameObject)
            // PowerUpManager and Heart are matched by equality, and only after the earlier type
            // checks have all failed.
            PowerUpManager -> PowerUpManagerEventGenerator()
            Heart -> HeartEventGenerator(gameObject)
            else -> createMiscellaneousEventGenerator(gameState, model, gameObject)
        }
    }
}
