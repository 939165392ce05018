package app.help

import com.telvaria.live.view.help.HelpKnowMoreItem

/** Told which help article of a know-more list the driver tapped. */
interface KnowMoreListener {
    fun onKnowMoreClicked(item: HelpKnowMoreItem)
}
