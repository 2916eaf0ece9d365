// Stands in for the internal result receiver of the measurement SDK (play-services-measurement-sdk-api, not served).
package service;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ResultHolder {
    private final CountDownLatch done = new CountDownLatch(1);
    private String value;

    public void set(String value) {
        this.value = value;
        done.countDown();
    }

    public String awaitString(long timeoutMs) {
        try {
            done.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
