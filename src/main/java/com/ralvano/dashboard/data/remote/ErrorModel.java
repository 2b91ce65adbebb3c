/*
 * Plain data holder pairing an error description string with a MessModel.
 */
package com.ralvano.dashboard.data.remote;

import com.ralvano.dashboard.data.remote.entity.MessModel;

public class ErrorModel {
    public String error_description;

    public MessModel mess;
}
