/*
 * Validates a brokerage amount typed into an EditText against the bounds for the brokerage type
 * chosen in a Spinner, or given as an Int code. Every function is a stateless companion call. The
 * checkSpn* functions only reject a type whose bound pair is unmapped (both zero). The range
 * checks also test the entered value and collapse the ExpandableLayout when it fits, and their
 * check*Valid* forms return whether it was accepted. Rejections go through private helpers that
 * clear the input and show an alert via Alerts, and brokNotMapped also resets the spinner to
 * position 0.
 */
package com.mellero.controller.process

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.widget.EditText
import android.widget.Spinner
import com.mellero.R
import com.mellero.controller.utility.Alerts
import com.mellero.controller.utility.Common
import net.cachapa.expandablelayout.ExpandableLayout

class Brokerage {
    companion object {

        /**
         * Runs on a spinner choice, before any value is checked. Position 1 looks at the
         * minValue/maxValue pair and position 2 at the minPer/maxPer pair. Position 0 only clears
         * the input, and positions above 2 do nothing. Only Resources.NotFoundException, which
         * getString can throw, is caught and logged.
         */
        fun checkSpnVal(minValue: Double, maxValue: Double, minPer: Double, maxPer: Double, spinner: Spinner, input: EditText, context: Activity) {
            try {
                when (spinner?.selectedItemPosition) {
                    0 -> brokNotSelect(input)
                    1 -> {
                        // Both bounds must be zero to count as unmapped. A single zero bound, such
                        // as 0.0 to 10.0, is a valid range, while 0.0 to 0.0 alerts, clears the
                        // input and resets the spinner.
                        if (minValue == 0.0 && maxValue == 0.0) {
                            brokNotMapped(context, spinner!!, input)
                        }
                    }

                    2 -> {
                        if (minPer == 0.0 && maxPer == 0.0) {
                            brokNotMapped(context, spinner!!, input)
                        }
                    }
                }
            } catch (e: Resources.NotFoundException) {
                Common.printEr(e)
            }
        }

        /**
         * Same as checkSpnVal, with a position 3 that tests the Int minPerLot/maxPerLot pair. Here
         * any Exception is caught and logged, not just a missing resource.
         */
        fun checkSpnLotVal(minValue: Double, maxValue: Double, minPer: Double, maxPer: Double, minPerLot: Int, maxPerLot: Int, spinner: Spinner, input: EditText, context: Activity) {
            try {
                when (spinner?.selectedItemPosition) {
                    0 -> brokNotSelect(input)
                    1 -> {
                        if (minValue == 0.0 && maxValue == 0.0) {
                            brokNotMapped(context, spinner!!, input)
                        }
                    }

                    2 -> {
                        if (minPer == 0.0 && maxPer == 0.0) {
                            brokNotMapped(context, spinner!!, input)
                        }
                    }

                    3 -> {
                        if (minPerLot == 0 && maxPerLot == 0) {
                            brokNotMapped(context, spinner!!, input)
                        }
                    }
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        /**
         * Checks an entered value once its type is chosen. Unmapped bounds are reported as in
         * checkSpnVal. An out-of-range value clears the input and alerts with the bounds, and an
         * in-range value collapses the layout with animation. The comparisons are strict, so both
         * endpoints are accepted: with 1.0 to 5.0, an entry of 5.0 collapses and 5.01 alerts.
         */
        fun checkRange(enteredValue: Double, minValue: Double, maxValue: Double, minPer: Double, maxPer: Double, expandableLayout: ExpandableLayout, spinner: Spinner, input: EditText, context: Activity) {
            try {
                when (spinner.selectedItemPosition) {
                    0 -> brokNotSelect(input)
                    1 -> {
                        if (minValue == 0.0 && maxValue == 0.0) {
                            brokNotMapped(context, spinner, input)
                        } else if (enteredValue < minValue || enteredValue > maxValue) {
                            brokToast(context, minValue, maxValue, input)
                        } else {
                            expandableLayout.collapse(true)
                        }
                    }

                    // Position 2 applies the same test to the minPer/maxPer pair; for example, 0.5
                    // against 0.1 to 2.5 collapses the layout.
                    2 -> {
                        if (minPer == 0.0 && maxPer == 0.0) {
                            brokNotMapped(context, spinner, input)
                        } else if (enteredValue < minPer || enteredValue > maxPer) {
                            brokToast(context, minPer, maxPer, input)
                        } else {
                            expandableLayout.collapse(true)
                        }
                    }
                }
            } catch (e: Resources.NotFoundException) {
                Common.printEr(e)
            }
        }

        /**
         * Extends checkRange with position 3, which compares the Double entry with the Int per-lot
         * bounds. Kotlin widens the Int for the comparison, so 2.5 against 1 to 3 is in range. Any
         * exception is caught and logged.
         */
        fun checkLotRange(enteredValue: Double, minValue: Double, maxValue: Double, minPer: Double, maxPer: Double, minPerLot: Int, maxPerLot: Int, expandableLayout: ExpandableLayout, spinner: Spinner, input: EditText, context: Activity) {
            try {
                when (spinner.selectedItemPosition) {
                    0 -> brokNotSelect(input)
                    1 -> {
                        if (minValue == 0.0 && maxValue == 0.0) {
                            brokNotMapped(context, spinner, input)
                        } else if (enteredValue < minValue || enteredValue > maxValue) {
                            brokToast(context, minValue, maxValue, input)
                        } else {
                            expandableLayout.collapse(true)
                        }
                    }

                    2 -> {
                        if (minPer == 0.0 && maxPer == 0.0) {
                            brokNotMapped(context, spinner, input)
                        } else if (enteredValue < minPer || enteredValue > maxPer) {
                            brokToast(context, minPer, maxPer, input)
                        } else {
                            expandableLayout.collapse(true)
                        }
                    }

                    3 -> {
                        if (minPerLot == 0 && maxPerLot == 0) {
                            brokNotMapped(context, spinner, input)
                        } else if (enteredValue < minPerLot || enteredValue > maxPerLot) {
                            brokLotToast(context, minPerLot, maxPerLot, input)
                        } else {
                            expandableLayout.collapse(true)
                        }
                    }
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
        }

        /**
         * Boolean form of checkRange for callers that must decide whether to proceed. It returns
         * true only when an in-range value collapsed the layout. Unmapped bounds show the alert
         * directly, without clearing the input or resetting the spinner as brokNotMapped would.
         */
        fun checkValidRange(enteredValue: Double, minValue: Double, maxValue: Double, minPer: Double, maxPer: Double, expandableLayout: ExpandableLayout, spinner: Spinner, input: EditText, activity: Activity): Boolean {
            try {
                when (spinner.selectedItemPosition) {
                    0 -> brokNotSelect(input)
                    1 -> {
                        if (minValue == 0.0 && maxValue == 0.0) {
                            Alerts.alert(activity, activity.getString(R.string.no_brokerage_mapped))
                        } else if (enteredValue < minValue || enteredValue > maxValue) {
                            brokToast(activity, minValue, maxValue, input)
                        } else {
                            expandableLayout.collapse(true)
                            return true
                        }
                        // Each listed branch ends here after an alert, so the result is false
                        // whether the bounds were unmapped or the value was out of range.
                        return false
                    }

                    2 -> {
                        if (minPer == 0.0 && maxPer == 0.0) {
                            Alerts.alert(activity, activity.getString(R.string.no_brokerage_mapped))
                        } else if (enteredValue < minPer || enteredValue > maxPer) {
                            brokToast(activity, minPer, maxPer, input)
                        } else {
                            expandableLayout.collapse(true)
                            return true
                        }
                        return false
                    }

                    3 -> {
                        if (minPer == 0.0 && maxPer == 0.0) {
                            Alerts.alert(activity, activity.getString(R.string.no_brokerage_mapped))
                        } else if (enteredValue < minPer || enteredValue > maxPer) {
                            brokToast(activity, minPer, maxPer, input)
                        } else {
                            expandableLayout.collapse(true)
                            return true
                        }
                        return false
                    }
                }
            } catch (e: Resources.NotFoundException) {
                Common.printEr(e)
            }
            // Reached for position 0, for positions above 3, and after a caught missing-resource
            // error.
            return false
        }

        /**
         * Like checkValidRange but driven by an Int code instead of a spinner, with the codes
         * shifted down by one: 0 uses the minValue/maxValue pair and 1 uses the minPer/maxPer
         * pair. Nothing here sits in a try, so a failing getString reaches the caller.
         */
        fun checkValidMTFRange(enteredValue: Double, minValue: Double, maxValue: Double, minPer: Double, maxPer: Double, expandableLayout: ExpandableLayout, type: Int, input: EditText, activity: Activity): Boolean {
            when (type) {
                0 -> {
                    if (minValue == 0.0 && maxValue == 0.0) {
                        Alerts.alert(activity, activity.getString(R.string.no_brokerage_mapped))
                    } else if (enteredValue < minValue || enteredValue > maxValue) {
                        brokToast(activity, minValue, maxValue, input)
                    } else {
                        expandableLayout.collapse(true)
                        return true
                    }
                }

                1 -> {
                    if (minPer == 0.0 && maxPer == 0.0) {
                        Alerts.alert(activity, activity.getString(R.string.no_brokerage_mapped))
                    } else if (enteredValue < minPer || enteredValue > maxPer) {
                        brokToast(activity, minPer, maxPer, input)
                    } else {
                        expandableLayout.collapse(true)
                        return true
                    }
                }

                // Any other type is accepted without a range check
                else -> {
                    expandableLayout.collapse(true)
                    return true
                }
            }
            // Only reached from codes 0 and 1 after an alert, since every success path has already
            // returned true.
            return false
        }

        /**
         * Boolean form of checkLotRange. Position 3 checks the Int per-lot bounds and reports them
         * through brokLotToast, so the message shows "1 to 3" rather than "1.0 to 3.0". Any
         * exception is caught, logged and yields false, as do position 0 and unlisted positions.
         */
        fun checkValidLotRange(enteredValue: Double, minValue: Double, maxValue: Double, minPer: Double, maxPer: Double, minPerLot: Int, maxPerLot: Int, expandableLayout: ExpandableLayout, spinner: Spinner, input: EditText, activity: Activity): Boolean {
            try {
                when (spinner.selectedItemPosition) {
                    0 -> brokNotSelect(input)
                    1 -> {
                        if (minValue == 0.0 && maxValue == 0.0) {
                            Alerts.alert(activity, activity.getString(R.string.no_brokerage_mapped))
                        } else if (enteredValue < minValue || enteredValue > maxValue) {
                            brokToast(activity, minValue, maxValue, input)
                        } else {
                            expandableLayout.collapse(true)
                            return true
                        }
                        return false
                    }

                    2 -> {
                        if (minPer == 0.0 && maxPer == 0.0) {
                            Alerts.alert(activity, activity.getString(R.string.no_brokerage_mapped))
                        } else if (enteredValue < minPer || enteredValue > maxPer) {
                            brokToast(activity, minPer, maxPer, input)
                        } else {
                            expandableLayout.collapse(true)
                            return true
                        }
                        return false
                    }

                    3 -> {
                        if (minPerLot == 0 && maxPerLot == 0) {
                            Alerts.alert(activity, activity.getString(R.string.no_brokerage_mapped))
                        } else if (enteredValue < minPerLot || enteredValue > maxPerLot) {
                            brokLotToast(activity, minPerLot, maxPerLot, input)
                        } else {
                            expandableLayout.collapse(true)
                            return true
                        }
                        return false
                    }
                }
            } catch (e: Exception) {
                Common.printEr(e)
            }
            return false
        }

        /**
         * The Double bounds are interpolated as they are, so whole numbers print with a trailing
         * ".0", such as 1.0 to 5.0. The entry is cleared before the alert so a rejected value is
         * not left in the field.
         */
        private fun brokToast(context: Activity, min: Double, max: Double, input: EditText) {
            val msg = "Please Enter the Value Between the range of $min to $max"
            input.setText("")
            Alerts.alert(context, msg)
        }

        /**
         * Int counterpart of brokToast, used only for the per-lot bounds.
         */
        private fun brokLotToast(context: Activity, min: Int, max: Int, input: EditText) {
            val msg = "Please Enter the Value Between the range of $min to $max"
            input.setText("")
            Alerts.alert(context, msg)
        }

        /**
         * Used by the non-Boolean checks. Setting the spinner back to position 0 means no type
         * stays selected, so the user must choose again before a value will be checked.
         */
        private fun brokNotMapped(context: Activity, spinner: Spinner, input: EditText) {
            Alerts.alert(context, context.getString(R.string.no_brokerage_mapped))
            input.setText("")
            spinner.setSelection(0)
        }

        /**
         * Position 0 means no type is chosen, so any typed value is dropped without an alert.
         */
        private fun brokNotSelect(input: EditText) {
            input.setText("")
        }
    }
}
