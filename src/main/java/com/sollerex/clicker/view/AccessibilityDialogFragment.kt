package com.sollerex.clicker.view

import com.sollerex.clicker.common.view.BaseDialogFragment

class AccessibilityDialogFragment : BaseDialogFragment() {}
