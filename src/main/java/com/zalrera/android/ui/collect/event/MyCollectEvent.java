/*
 * Carries the collection entry whose cancel button was tapped over EventBus.
 */
package com.zalrera.android.ui.collect.event;

import com.zalrera.android.ui.collect.bean.UserCollection.UserCollectionDTO;

public class MyCollectEvent {
    public UserCollectionDTO userCollectionDTO;
}
