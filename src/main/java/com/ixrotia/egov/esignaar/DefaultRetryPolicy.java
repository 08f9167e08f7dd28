package com.ixrotia.egov.esignaar;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

    public class DefaultRetryPolicy implements RetryPolicy {
        /** The current timeout in milliseconds. */
        public int currentTimeout;

        /** The current retry count. */
        public int currentRetryCount;

        /** The maximum number of attempts. */
        public final int maxNumRetries;

        /** The backoff multiplier for the policy. */
        public final float backoffMultiplier;


        /**
         * Constructs a new retry policy using the default timeouts.
         */
        public DefaultRetryPolicy() {
            // 2500 ms timeout, zero retries, no backoff: the first retry call throws, so a request
            // gets one attempt.
            this(2500, 0, 0f);
        }

        /**
         * Constructs a new retry policy.
         * @param initialTimeoutMs The initial timeout for the policy.
         * @param maxNumRetries The maximum number of retries.
         * @param backoffMultiplier Backoff multiplier for the policy.
         */
        public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
            this.currentTimeout = initialTimeoutMs;
            this.maxNumRetries = maxNumRetries;
            this.backoffMultiplier = backoffMultiplier;
        }

        /**
         * Returns true if this policy has attempts remaining, false otherwise.
         */
        public boolean hasAttemptRemaining() {
            // Uses <= so that maxNumRetries retries are allowed after the first attempt.
            return this.currentRetryCount <= this.maxNumRetries;
        }

        /**
         * Returns the current retry count.
         */
        @Override
        public int getCurrentRetryCount() {
            return this.currentRetryCount;
        }

        /**
         * Returns the current timeout.
         */
        @Override
        public int getCurrentTimeout() {
            return this.currentTimeout;
        }

        @Override
        public void retry(VolleyError error) throws VolleyError {
            // The count goes up before the check, so the check already includes this retry.
            this.currentRetryCount++;
            // The compound assignment truncates the float product back to int; 2500 with
            // multiplier 0.5 becomes 3750.
            this.currentTimeout += this.currentTimeout * this.backoffMultiplier;
            if (!hasAttemptRemaining()) {
                throw error;
            }
        }


}
