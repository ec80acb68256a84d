/*
 * Plain data record pairing an Int id with a Long time value.
 */
package com.template.common.data.json

data class JsonTest(var id: Int, var time: Long)
