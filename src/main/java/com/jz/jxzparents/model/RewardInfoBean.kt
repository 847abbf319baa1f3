/*
 * Identifies a reward by integral, camp and chapter ids.
 */
package com.jz.jxzparents.model

import java.io.Serializable

/**
 * Not a data class, so equals compares references.
 */
class RewardInfoBean(
    val reward_integral_id: Int,
    val camp_id: Int,
    val chapter_id: Int,

    ):Serializable
