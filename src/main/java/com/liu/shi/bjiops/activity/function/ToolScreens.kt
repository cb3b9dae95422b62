/*
 * Declares one SimplePlayer subclass per tool. The subclasses differ only in the class handed to
 * play and the title shown, so every screen runs SimplePlayer's onCreate unchanged. Most start
 * methods wrap their single path in a new ArrayList, the type the intent extra takes.
 * JoinerActivity passes its list through, and VideoDubActivity takes a picked MediaModel.
 */
package com.liu.shi.bjiops.activity.function

import android.content.Context
import com.liu.shi.bjiops.activity.SimplePlayer
import com.quexin.pickmedialib.MediaModel

// The tool screens: each shows which tool it is and plays the video it was handed.

class ToGifActivity : SimplePlayer() {
    companion object {
        /**
         * The class passed to play decides which screen the intent opens, and the title string is
         * exactly what that screen's top bar shows.
         */
        fun start(context: Context, path: String) = play(context, ToGifActivity::class.java, "ToGif", arrayListOf(path))
    }
}

class MirrorActivity : SimplePlayer() {
    companion object {
        fun start(context: Context, path: String) = play(context, MirrorActivity::class.java, "Mirror", arrayListOf(path))
    }
}

class InvertedActivity : SimplePlayer() {
    companion object {
        fun start(context: Context, path: String) = play(context, InvertedActivity::class.java, "Inverted", arrayListOf(path))
    }
}

class SlowFastActivity : SimplePlayer() {
    companion object {
        fun start(context: Context, path: String) = play(context, SlowFastActivity::class.java, "SlowFast", arrayListOf(path))
    }
}

class RotateActivity : SimplePlayer() {
    companion object {
        fun start(context: Context, path: String) = play(context, RotateActivity::class.java, "Rotate", arrayListOf(path))
    }
}

class MuteActivity : SimplePlayer() {
    companion object {
        fun start(context: Context, path: String) = play(context, MuteActivity::class.java, "Mute", arrayListOf(path))
    }
}

/** Plays the videos to be joined one after another, in the order they were picked. */
class JoinerActivity : SimplePlayer() {
    companion object {
        /**
         * The list is handed on as it is, so its order is the play order. Nothing here checks how
         * many paths it holds, and an empty one makes SimplePlayer's get(0) throw.
         */
        fun start(context: Context, paths: ArrayList<String>) = play(context, JoinerActivity::class.java, "Joiner", paths)
    }
}

class GraffitiActivity : SimplePlayer() {
    companion object {
        fun start(context: Context, path: String) = play(context, GraffitiActivity::class.java, "Graffiti", arrayListOf(path))
    }
}

class ExtractionAudioActivity : SimplePlayer() {
    companion object {
        fun start(context: Context, path: String) = play(context, ExtractionAudioActivity::class.java, "ExtractionAudio", arrayListOf(path))
    }
}

class CcActivity : SimplePlayer() {
    companion object {
        fun start(context: Context, path: String) = play(context, CcActivity::class.java, "Cc", arrayListOf(path))
    }
}

class FilterActivity : SimplePlayer() {
    companion object {
        fun start(context: Context, path: String) = play(context, FilterActivity::class.java, "Filter", arrayListOf(path))
    }
}

class TextActivity : SimplePlayer() {
    companion object {
        fun start(context: Context, path: String) = play(context, TextActivity::class.java, "Text", arrayListOf(path))
    }
}

class VideoDubActivity : SimplePlayer() {
    companion object {
        @JvmStatic
        fun start(context: Context, media: MediaModel) = play(context, VideoDubActivity::class.java, "VideoDub", arrayListOf(media.path))
    }
}
