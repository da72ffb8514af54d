/*
 * Propagates a user's saved flag through the local user store on a background thread. It stores
 * the user itself and copies each similar user's saved flag onto that user's stored copy. It then
 * rewrites every stored user whose similar-users list contains this user.
 */
package com.calbevio.app.asynctask;

import android.os.AsyncTask;

import com.calbevio.app.domain.user.User;
import com.calbevio.app.provider.user.ILocalUserProvider;

import java.util.List;

/**
 * This task:
 * <ol>
 * <li>Updates the user itself in a database</li>
 * <li>Updates all his similar users</li>
 * <li>Updates the saved state of this user in the similar users of all stored users</li>
 * </ol>
 */
public class UpdateUserSavedTask extends AsyncTask<User, User, User>
{

	private ILocalUserProvider localProvider;

	public UpdateUserSavedTask(ILocalUserProvider localProvider)
    {
	    this.localProvider = localProvider;
    }

	@Override
    protected User doInBackground(User[] params)
    {
		// Only the first argument is used, and that same user is returned.
		User user = params[0];
		localProvider.updateUserWithRemoteData(user);
		List<User> similarUsers = user.getSimilarUsers();
		if (similarUsers != null)
		{
			for (User similarUser : similarUsers)
			{
				User savedSimilarUser = localProvider.getUserByIdSync(similarUser.getId());
				// Only stored copies whose flag differs are written, so unchanged users cause no
				// update.
				if (savedSimilarUser != null && savedSimilarUser.isSaved() != similarUser.isSaved())
				{
					savedSimilarUser.setSaved(similarUser.isSaved());
					localProvider.updateLocalUser(savedSimilarUser);
				}
			}
		}
		
		
		List<User> allUsers = localProvider.getAllUsersSync();
		for (User savedUser : allUsers)
		{
			List<User> savedUserSimilarUsers = savedUser.getSimilarUsers();
			if (savedUserSimilarUsers != null)
			{
				boolean userFound = false;
				for (User savedUserSimilarUser : savedUserSimilarUsers)
				{
					// Matches by id, and the break means only the first match per list changes.
					// Example: stored user B lists this user with saved false while user.isSaved()
					// is true, so the entry becomes true and B is rewritten.
					if (savedUserSimilarUser.getId().equals(user.getId()))
					{
						savedUserSimilarUser.setSaved(user.isSaved());
						userFound = true;
						break;
					}
				}
				if (userFound)
				{
					localProvider.updateLocalUser(savedUser);
				}
			}
		}
		
		
	    return user;
    }
	
}
