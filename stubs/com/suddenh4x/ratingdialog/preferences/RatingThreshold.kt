// Stand-in for the rating dialog library's RatingThreshold (com.suddenh4x.ratingdialog, not served
// by the registries here): the least number of stars that counts as a good rating.
package com.suddenh4x.ratingdialog.preferences

enum class RatingThreshold(internal val stars: Int) {
    ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5)
}
