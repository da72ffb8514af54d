/*
 * Loads the conversation list by showing the locally stored copy first, then fetching from the
 * remote provider and writing the result back locally. It also deletes a conversation remotely
 * first and, on success, locally. State shared between callbacks lives in fields: the current
 * local source, the last remote Resource and a flag saying a remote fetch is still wanted.
 * fetchConversations and deleteConversation call setValue, so they must run on the main thread,
 * while background AsyncTasks perform the local writes.
 */
package com.calbevio.app.viewmodel;

import android.os.AsyncTask;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.calbevio.app.domain.chat.Conversation;
import com.calbevio.app.provider.Resource;
import com.calbevio.app.provider.chat.ILocalConversationProvider;
import com.calbevio.app.provider.chat.IRemoteConversationProvider;

import java.util.List;

import javax.inject.Inject;

public class MessagesTabViewModel extends ViewModel {

  final MediatorLiveData<Resource<List<Conversation>>> mConversationsResult =
      new MediatorLiveData<>();
  private final MediatorLiveData<Resource<Void>> mDeleteResult = new MediatorLiveData<>();

  protected ILocalConversationProvider mLocalProvider;
  protected IRemoteConversationProvider mRemoteProvider;

  LiveData<List<Conversation>> mLocalSource;
  /**
   * Holds the last remote answer; while it is set, local emissions are reported under its status
   * with the local list as data.
   */
  Resource<List<Conversation>> mRemoteResource;

  /**
   * Stays true until a remote fetch returns data. While it is true and no remote answer is stored,
   * each local emission starts another remote fetch.
   */
  boolean mShouldFetchFromRemote = false;

  @Inject
  public MessagesTabViewModel(
      ILocalConversationProvider localConversationProvider,
      IRemoteConversationProvider remoteConversationProvider) {
    mLocalProvider = localConversationProvider;
    mRemoteProvider = remoteConversationProvider;
  }

  public MediatorLiveData<Resource<List<Conversation>>> getConversationsResult() {
    return mConversationsResult;
  }

  public LiveData<Resource<List<Conversation>>> fetchConversations() {
    mConversationsResult.setValue(Resource.loading(null));
    if (mLocalSource != null) {
      mConversationsResult.removeSource(mLocalSource);
    }
    // Cleared so the new local source starts in the success-then-fetch branch rather than reusing
    // an old remote status.
    mRemoteResource = null;
    mLocalSource = mLocalProvider.getConversations();

    mShouldFetchFromRemote = true;
    mConversationsResult.addSource(
        mLocalSource,
        new Observer<List<Conversation>>() {
          @Override
          public void onChanged(@Nullable List<Conversation> conversations) {
            // Once a remote answer is stored, local changes keep its status. For example, after a
            // remote ERROR carrying no data, the next local emission shows ERROR with local data
            // and clears it. The emission after that shows SUCCESS and, with the flag still set,
            // retries the remote fetch.
            if (mRemoteResource != null) {
              mRemoteResource.data = conversations;
              mConversationsResult.setValue(mRemoteResource);
              if (mRemoteResource.status == Resource.Status.ERROR) {
                mRemoteResource = null;
              }
            } else {
              mConversationsResult.setValue(Resource.success(conversations));

              if (mShouldFetchFromRemote) {
                final LiveData<Resource<List<Conversation>>> remoteSource =
                    mRemoteProvider.fetchConversations(false);
                mConversationsResult.addSource(
                    remoteSource,
                    new Observer<Resource<List<Conversation>>>() {
                      @Override
                      public void onChanged(
                          @Nullable Resource<List<Conversation>> remoteResource) {
                        mConversationsResult.removeSource(remoteSource);
                        if (remoteResource != null) {
                          mRemoteResource = remoteResource;
                          // With no remote list, the local list becomes the data and the remote
                          // status is emitted right away, since no local write follows.
                          if (mRemoteResource.data == null) {
                            mRemoteResource.data = mLocalSource.getValue();
                            mConversationsResult.setValue(mRemoteResource);
                          } else {
                            // With data present, nothing is emitted here. The insert task replaces
                            // the stored conversations, and the result reaches observers only
                            // through a later local emission, which takes the first branch.
                            mShouldFetchFromRemote = false;
                            // Store the remote conversations in the local provider.
                            new InsertConversationsTask(mLocalProvider)
                                .execute(mRemoteResource.data);
                          }
                        }
                      }
                    });
              }
            }
          }
        });
    return mConversationsResult;
  }

  public LiveData<Resource<Void>> deleteConversation(String conversationId) {
    final LiveData<Resource<Void>> remoteSource = mRemoteProvider.deleteConversation(conversationId);
    mDeleteResult.setValue(Resource.loading(null));
    // mDeleteResult is shared across calls. Each call adds its own remote source and removes it
    // after the first emission.
    mDeleteResult.addSource(
        remoteSource,
        new Observer<Resource<Void>>() {
          @Override
          public void onChanged(Resource<Void> resource) {
            mDeleteResult.removeSource(remoteSource);
            // On success nothing is emitted to mDeleteResult, so observers still hold loading
            // while only the local removal runs. Any other status is passed straight through.
            if (resource.status == Resource.Status.SUCCESS) {
              new DeleteConversationsTask(mLocalProvider).execute(conversationId);
            } else {
              mDeleteResult.setValue(resource);
            }
          }
        });
    return mDeleteResult;
  }

  static class InsertConversationsTask extends AsyncTask<List<Conversation>, Void, Void> {

    private ILocalConversationProvider localProvider;

    InsertConversationsTask(ILocalConversationProvider provider) {
      localProvider = provider;
    }

    @Override
    protected Void doInBackground(final List<Conversation>... params) {
      // replaceConversations receives the whole remote list in one call.
      List<Conversation> conversations = params[0];
      localProvider.replaceConversations(conversations);
      return null;
    }
  }

  private static class DeleteConversationsTask extends AsyncTask<String, Void, Void> {

    private ILocalConversationProvider localProvider;

    DeleteConversationsTask(ILocalConversationProvider provider) {
      localProvider = provider;
    }

    @Override
    protected Void doInBackground(final String[] ids) {
      String conversationId = ids[0];
      localProvider.removeConversation(conversationId);
      return null;
    }
  }
}
