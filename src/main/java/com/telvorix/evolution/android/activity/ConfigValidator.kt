package com.telvorix.evolution.android.activity

/**
 * Parses remote config strings with ConfigParser. An entry that fails to parse is left out of the
 * config and kept as an InvalidConfigException.
 */
class ConfigValidator {

    private val configParser = ConfigParser()

    fun validate(config: Map<String, String>): ValidConfig {
        val exceptions = mutableListOf<InvalidConfigException>()
        val validConfig = config.mapNotNull { (key, value) ->
            try {
                configParser.parseConfig(key, value)
            } catch (e: InvalidConfigException) {
                exceptions.add(e)
                null
            } catch (e: Exception) {
                // Malformed JSON from Moshi, or a JSON null failing the parser's !!.
                exceptions.add(InvalidConfigException("Bad $key: $value"))
                null
            }
        }.toMap()
        return ValidConfig(validConfig, exceptions)
    }
}
