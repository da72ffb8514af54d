/*
 * Contract for two remote recommendation calls: one for a list of suggested users, and one for
 * links looked up by first name and author id.
 */
package com.calbevio.app.provider.user;

import androidx.lifecycle.LiveData;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.Resource;

import java.util.List;

public interface IRemoteRecommendationProvider {
    LiveData<Resource<List<User>>> fetchSuggestedRecommendationUsers();
    LiveData<Resource<?>> fetchRecommendationLinks(String firstName, String authorId);
}
