/*
 * Declares a class with no members, so it carries no data.
 */
package com.zalnerix.common.entities.api

class DateData
