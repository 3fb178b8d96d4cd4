package app.trainingsession.ui

import training.adapter.ObsaLinAdapter

/** The self-training templates' list adapter, as ObsaLinFragment holds it: `training.adapter.ObsaLinAdapter`. */
typealias TemplateAdapter = ObsaLinAdapter
