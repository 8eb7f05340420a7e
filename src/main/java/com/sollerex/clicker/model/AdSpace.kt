/*
 * Pairs one placement's active flag with the AdRule that applies to it.
 */
package com.sollerex.clicker.model

data class AdSpace(
    var active: Boolean,
    var rule: AdRule,
)
