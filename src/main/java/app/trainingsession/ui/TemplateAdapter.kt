package app.trainingsession.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * The self-training templates' list adapter, as ObsaLinFragment holds it: `training.adapter.ObsaLinAdapter`
 * is that adapter (out of the build, see the README), a RecyclerView adapter.
 */
typealias TemplateAdapter = RecyclerView.Adapter<*>
