/*
 * Checked exception for billing communication failures, built from either a cause or a message.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.billing;

public class BillingCommunicationException extends Exception {
    public BillingCommunicationException(Throwable e) {
        super(e);
    }

    public BillingCommunicationException(String message) {
        super(message);
    }
}
