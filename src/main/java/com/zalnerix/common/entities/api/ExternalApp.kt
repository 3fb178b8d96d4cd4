package com.zalnerix.common.entities.api

/** The partner app the loyalty service names; no file reads a member of it. */
class ExternalApp
