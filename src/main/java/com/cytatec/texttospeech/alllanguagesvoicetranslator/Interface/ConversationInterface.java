/*
 * Callback contract for clearing conversation history at a position, with a clear flag, and for
 * inserting a list of conversation items.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.FavrouitModel;

import java.util.ArrayList;

public interface ConversationInterface {
    void clearHistory(int pos, boolean isclear);
    void insertConversation(ArrayList<FavrouitModel> item);
}
