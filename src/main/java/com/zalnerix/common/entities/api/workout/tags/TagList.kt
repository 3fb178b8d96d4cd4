package com.zalnerix.common.entities.api.workout.tags

/** The workout tags the centre offers. */
class TagList : ArrayList<TagItem>()
