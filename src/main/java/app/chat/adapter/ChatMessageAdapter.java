/*
 * Shows a conversation as chat bubbles and splits rows into the current user's messages (view type
 * 1) and everyone else's (view type 0). A date header appears only where a new group starts, and
 * an own avatar appears only on the last message of a run. A message with attachments shows the
 * first file's name beside an icon. Messages are sorted once in the constructor.
 * `onBindViewHolder` uses `isGroupStart` for date headers and, when row 15 is bound, asks the
 * fragment's view model for the next page using the shared `nextPage`, `token` and
 * `lastRequestedPage` fields.
 */
package app.chat.adapter;

import app.engine.GlideRequestOptions;

import app.data.Pair2;

import app.common.DateFormatter;
import app.common.LinkTransformation;

import app.clicks.ViewClickDispatcher;
import app.clicks.OwnMessageViewHolder;
import app.clicks.OtherMessageViewHolder;

import app.sorting.SortComparator;

import app.videocall.ChatViewModel;
import app.videocall.FetchTokenRoutine;

import app.workout.ui7.Intrinsics;

import app.resources.ContextResources;

import app.lifecycle.ScopeUtils;

import app.booking.BookingLauncher;

import app.collections.CollectionUtils2;

import app.recycler.ListAdapterBase;
import app.recycler.DietIntakeBinding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.k_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.chat.ui.fragments.ConversationFragment;
import com.zalnerix.common.entities.api.TimeZoneData;
import com.zalnerix.common.entities.uimodel.chat.Conversation;
import com.zalnerix.common.entities.uimodel.chat.Media;
import com.zalnerix.common.entities.uimodel.chat.Message;

import app.chat.databinding.OwnMessageBinding;
import app.chat.databinding.OwnMessageBindingImpl;
import app.chat.databinding.OtherMessageBinding;
import app.chat.databinding.OtherMessageBindingImpl;

import java.util.ArrayList;
import java.util.Date;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChatMessageAdapter extends ListAdapterBase {
    /**
     * The paging code casts this back to `ConversationFragment` to reach its view model and
     * arguments.
     */
    public final ChatEventListener listener;
    /**
     * `first` is the current user's id, compared with each message's author; `second` is that
     * user's photo URL for own avatars.
     */
    public final Pair2 userProvider;
    public final TimeZoneData timeZone;
    public final int tintColor;
    /**
     * The sorted copy that every position indexes directly; count, view type and binding all read
     * from it.
     */
    public final ArrayList messages;
    public String token;
    /**
     * With `nextPage` or `token` null, no further page is requested.
     */
    public Integer nextPage;
    /**
     * Starts at -1, meaning no page has been requested yet. It stops a second fetch of the same
     * page when row 15 is bound again.
     */
    public final AtomicInteger lastRequestedPage;

    public ChatMessageAdapter(Conversation initMessages, ConversationFragment eventListener, Pair2 userProvider, TimeZoneData timezone, int tintColor) {
        super();
        Intrinsics.checkNotNullParameter(initMessages, "initMessages");
        this.listener = eventListener;
        this.userProvider = userProvider;
        this.timeZone = timezone;
        this.tintColor = tintColor;
        this.nextPage = initMessages.getNextPage();
        this.token = initMessages.getToken();
        ArrayList list = new ArrayList<>();
        // Sorting here, once, keeps positions stable for all later binds.
        list.addAll(CollectionUtils2.sortedWith(initMessages.getMessages(), new SortComparator(6)));
        this.messages = list;
        this.lastRequestedPage = new AtomicInteger(-1);
    }


    @Override
    public final int getItemCount() {
        return this.messages.size();
    }

    // o que esse metodo faz : decide qual layout usar com base na mensagem
    // ele é chamado automaticamente pelo RV
    // a função retorna tipo de um elemento
    @Override
    public final int getItemViewType(int position) {
        // compara o autor da mensagem com o id do usuário atual; se forem iguais, a mensagem é dele
        boolean isMine = Intrinsics.areEqual(
                ((Message) this.messages.get(position)).getIdAuthor(),
                this.userProvider.first);
        // 1 selects the own-message layout in `onCreateViewHolder`, 0 the other-message layout.
        if (isMine) {
            return 1;
        }
        else {
            return 0;
        }
    }

    // position = posição do item na lista, começa do 0
    // seta o comportamento completo de uma mensagem na tela de conversa, ou seja, controla tudo na renderização do item
    @Override
    public final void onBindViewHolder(DietIntakeBinding holder, int position) {
        // GONE is the default for the date line in both branches, and becomes VISIBLE only for a
        // group start.
        int dateVisibility = View.GONE;
        boolean showAvatar = true;
        if (holder instanceof OwnMessageViewHolder) {
            OwnMessageViewHolder ownHolder = (OwnMessageViewHolder) holder;
            // o ViewHolder precisa da Message desta posição
            Object item = this.messages.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            Message message = (Message) item;
            // true quando a mensagem inicia um novo grupo (mostra a data)
            boolean isEnabled = this.isGroupStart(position);
            // The avatar is hidden only when a next message exists and has the same author, so the
            // last message of a run, including the last row of the list, keeps it.
            int next = position + 1;
            ArrayList messages = this.messages;
            if (next < messages.size() && Intrinsics.areEqual(((Message) messages.get(position)).getIdAuthor(), ((Message) messages.get(next)).getIdAuthor())) {
                showAvatar = false;
            }
            // Own rows always use the current user's photo, not a photo from the message.
            String photoUrl = (String) this.userProvider.second;
            if (message.getMedia().isEmpty()) {
                ownHolder.binding.mediaContainer.setVisibility(View.GONE);
                TextView messageText = ownHolder.binding.messageText;
                //define o texto
                messageText.setText(message.getMessage());
                // define a transformação dos links
                messageText.setTransformationMethod(new LinkTransformation(ownHolder.tintColor));
                //define o comportamento da mensagem = links clicáveis
                messageText.setMovementMethod(LinkMovementMethod.getInstance());
                // remove o ícone
                ownHolder.binding.messageText.setCompoundDrawables(null, null, null, null);
                // Clears any listener left on a recycled holder that showed an attachment before,
                // so text-only rows do not react to clicks.
                ownHolder.binding.mediaContainer.setOnClickListener(null);
            } else {
                TextView messageText = ownHolder.binding.messageText;
                Context context = messageText.getContext();
                // For attachments, the message text view is reused to show the first file's name
                // with an icon at its start, replacing the message body.
                messageText.setCompoundDrawablesWithIntrinsicBounds(ContextResources.getDrawable(context, 2131231170), null, null, null);
                TextView fileNameText = ownHolder.binding.messageText;
                String fileName = "";
                // If taking the first attachment throws `NoSuchElementException`, the name stays
                // empty.
                try {
                    fileName = ((Media) CollectionUtils2.first(message.getMedia())).getFileName();
                } catch (NoSuchElementException e) {}
                fileNameText.setText(fileName);
                ownHolder.binding.mediaContainer.setVisibility(View.VISIBLE);
                // The click goes through `ViewClickDispatcher` with code 0 and this message; code
                // 1 is used for other users' rows.
                ownHolder.binding.mediaContainer.setOnClickListener(new ViewClickDispatcher(ownHolder, 0, message));
            }

            ShapeableImageView ivAvatar = ownHolder.binding.avatarImage;

            // avatar visibility
            // se a próxima msg for do mesmo autor, o avatar fica invisível
            int avatarVisibility = View.INVISIBLE;
            // INVISIBLE rather than GONE keeps the avatar's space, so bubbles in a run stay
            // aligned; a null photo URL also leaves it invisible.
            if (showAvatar && photoUrl != null) {
                Intrinsics.checkNotNull(ivAvatar);
                ((k_2) com.bumptech.glide.b_2.d(ivAvatar).n(photoUrl).u(com.bumptech.glide.b_2.d(ivAvatar).n(null)).d(GlideRequestOptions.DEFAULT)).w(ivAvatar);
                avatarVisibility = View.VISIBLE;
            }
            ivAvatar.setVisibility(avatarVisibility);

            TextView dateText = ownHolder.binding.dateText;
            //se a mensagem inicia um grupo, a data fica visível, senão fica gone
            if (isEnabled) {
                // qual é a data?
                String date = message.getDate();
                // qual é o formato
                String pattern = ownHolder.itemView.getContext().getString(2131952664);
                Intrinsics.checkNotNullExpressionValue(pattern, "getString(...)");
                // The raw date is formatted with the pattern from resources, in the holder's IANA
                // time zone.
                dateText.setText(BookingLauncher.formatDate(date, pattern, ownHolder.timeZone.getZoneIana()));
                dateVisibility = View.VISIBLE;
            } else {
                // Text is cleared as well as hidden so a recycled holder never keeps an older
                // date.
                dateText.setText("");
            }

            dateText.setVisibility(dateVisibility);
        }
        else if (holder instanceof OtherMessageViewHolder) {
            OtherMessageViewHolder otherHolder = (OtherMessageViewHolder) holder;
            Object item = this.messages.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            Message message = (Message) item;

            // Other users' rows have no avatar logic; only the text, attachment and date are
            // bound.
            boolean isEnabled = this.isGroupStart(position);
            if(message.getMedia().isEmpty()){
                otherHolder.binding.mediaContainer.setVisibility(View.GONE);
                TextView messageText = otherHolder.binding.messageText;
                messageText.setText(message.getMessage());
                messageText.setTransformationMethod(new LinkTransformation(otherHolder.tintColor));
                messageText.setMovementMethod(LinkMovementMethod.getInstance());
                otherHolder.binding.messageText.setCompoundDrawables( null, null, null, null);
                otherHolder.binding.mediaContainer.setOnClickListener(null);
            }else{
                TextView messageText = otherHolder.binding.messageText;
                Context context = messageText.getContext();
                messageText.setCompoundDrawablesWithIntrinsicBounds(ContextResources.getDrawable(context, 2131231170), null, null, null);
                TextView fileNameText = otherHolder.binding.messageText;
                String fileName = "";
                try {
                    fileName = ((Media) CollectionUtils2.first(message.getMedia())).getFileName();
                } catch (NoSuchElementException e) {}
                fileNameText.setText(fileName);
                otherHolder.binding.mediaContainer.setVisibility(View.VISIBLE);
                otherHolder.binding.mediaContainer.setOnClickListener(new ViewClickDispatcher(otherHolder, 1, message));
            }


            TextView dateText = otherHolder.binding.dateText;
            if (isEnabled) {
                String date = message.getDate();
                String pattern = otherHolder.itemView.getContext().getString(2131952664);
                Intrinsics.checkNotNullExpressionValue(pattern, "getString(...)");
                dateText.setText(BookingLauncher.formatDate(date, pattern, otherHolder.timeZone.getZoneIana()));
                dateVisibility = View.VISIBLE;
            } else {
                dateText.setText("");
            }

            dateText.setVisibility(dateVisibility);
        }

        // na posição 15 pede a próxima página, uma vez por página
        if (position == 15) {
            // Only row 15 triggers paging. For example, with `nextPage` 2 and -1 recorded, the
            // page is marked as 2 and fetched; binding row 15 again finds 2 equal to 2 and does
            // nothing until `nextPage` holds a new value.
            Integer currentPage = this.nextPage;
            if (currentPage != null && this.token != null) {
                int lastPage = this.lastRequestedPage.get();
                if (currentPage.intValue() != lastPage) {
                    AtomicInteger requested = this.lastRequestedPage;
                    Integer pageToMark = this.nextPage;
                    Intrinsics.checkNotNull(pageToMark);
                    // The page is marked before the coroutine starts, so a rebind that comes in
                    // while the fetch is running does not launch a second one.
                    requested.set(pageToMark);
                    ChatEventListener eventListener = this.listener;
                    Integer pageToLoad = this.nextPage;
                    Intrinsics.checkNotNull(pageToLoad);
                    String currentToken = this.token;
                    Intrinsics.checkNotNull(currentToken);
                    ConversationFragment fragment = (ConversationFragment) eventListener;
                    ChatViewModel viewModel = fragment.getViewModel();
                    String idConversation = fragment.getArgs().conversation.getIdConversation();
                    // Starts `FetchTokenRoutine` in the view model's scope with the conversation
                    // id taken from the fragment's arguments, the page and the token.
                    Intrinsics.launch(ScopeUtils.getViewModelScope(viewModel), null, null, new FetchTokenRoutine(viewModel, idConversation, pageToLoad, currentToken, null), 3);
                }
            }
        }
    }


    @Override
    public final DietIntakeBinding onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        DietIntakeBinding holder;
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            OwnMessageBinding binding = (OwnMessageBinding) androidx.databinding.e_2.j1(inflater, 2131558721, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            int color = this.tintColor;
            OwnMessageBindingImpl bindingImpl = (OwnMessageBindingImpl) binding;
            // The tint is written into the binding and dirty bit 1 is set under the binding's own
            // lock, before the two calls that follow.
            bindingImpl.tintColor = color;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags = 1L | bindingImpl.dirtyFlags;
            }
            bindingImpl.L0();
            bindingImpl.n1();
            // The icon tint is also set directly on the view, using the same color as the binding.
            binding.tintedIcon.setImageTintList(ColorStateList.valueOf(this.tintColor));
            holder = new OwnMessageViewHolder(binding, this.timeZone, this.listener, this.tintColor);
        } else {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            OtherMessageBinding binding = (OtherMessageBinding) androidx.databinding.e_2.j1(inflater, 2131558733, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            int color = this.tintColor;
            OtherMessageBindingImpl bindingImpl = (OtherMessageBindingImpl) binding;
            bindingImpl.tintColor = color;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags = 1L | bindingImpl.dirtyFlags;
            }
            bindingImpl.L0();
            bindingImpl.n1();
            binding.tintedIcon.setImageTintList(ColorStateList.valueOf(this.tintColor));
            holder = new OtherMessageViewHolder(binding, this.timeZone, this.listener, this.tintColor);
        }
        return holder;
    }


    //retorna true na primeira posição, quando o autor muda, ou quando a mensagem foi enviada 10+ minutos depois da anterior do mesmo autor.
    public final boolean isGroupStart(int position) {
        // Returns true for row 0, when the author changes, or when the same author waited 10
        // minutes or more. For example, 09:00:00 then 09:12:30 gives 12 minutes and returns true,
        // while 09:09:59 truncates to 9 minutes and returns false. Both dates are parsed with the
        // pattern "yyyy-MM-dd'T'HH:mm:ss".
        boolean result = true;
        if (position != 0) {
            ArrayList messages = this.messages;
            String idAuthor = ((Message) messages.get(position)).getIdAuthor();
            int previous = position - 1;
            if (Intrinsics.areEqual(idAuthor, ((Message) messages.get(previous)).getIdAuthor())) {
                DateFormatter formatter = DateFormatter.INSTANCE;
                Date date = DateFormatter.parseDate(formatter, ((Message) messages.get(position)).getDate(), "yyyy-MM-dd'T'HH:mm:ss", 2);
                Date previousDate = DateFormatter.parseDate(formatter, ((Message) messages.get(previous)).getDate(), "yyyy-MM-dd'T'HH:mm:ss", 2);
                // Integer division truncates to whole minutes, so the gap must reach a full 10
                // minutes.
                if ((date.getTime() - previousDate.getTime()) / 1000 / 60 >= 10) {
                    return result;
                }
            } else if (!Intrinsics.areEqual(((Message) messages.get(position)).getIdAuthor(), ((Message) messages.get(previous)).getIdAuthor())) {
                // A different author always starts a new group, whatever the time gap.
                return result;
            }
            result = false;
        }
        return result;
    }

}
