package com.att.relationshipAnalyzer.util;

import android.os.Handler;
import android.os.Message;

import com.att.relationshipAnalyzer.activities.Result;

/**
 * Bound to the constructing thread's looper, so showNextEvent runs on that thread.
 */
public class ShowEventsHandler extends Handler{

    private Result result;
    
    public ShowEventsHandler(Result result) {
        this.result = result;
    }
    /**
     * Any other arg1 value is ignored.
     */
    @Override
    public void handleMessage(Message msg) {
        // arg1 == 1 asks the result screen to show its next event
        if(msg.arg1 == 1) result.showNextEvent();
    }
}
