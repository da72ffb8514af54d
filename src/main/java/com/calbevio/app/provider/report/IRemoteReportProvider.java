/*
 * Declares sending a report on a user, with a result that carries no data.
 */
package com.calbevio.app.provider.report;

import androidx.lifecycle.LiveData;

import com.calbevio.app.provider.Resource;

public interface IRemoteReportProvider {
    LiveData<Resource<Void>> postReport(String reportedUserId, String reason);
}
