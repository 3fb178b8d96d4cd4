/*
 * Draws a booking room map. First comes a summary header with counts of free and occupied places
 * and the name of the user's own place. Below it is a grid of place cells, built row by row from
 * the room's row and column counts. Its one composable method drives ComposerImpl directly. It
 * folds the parameters into a dirty bitmask so it can skip work, and otherwise opens nested layout
 * nodes: column, then box, then column, then one row per map row. Each cell draws a user, staff or
 * empty item. User cells share one remembered selection state through their tap actions. At the
 * end the method registers a restart block.
 */
package app.booking.ui;

import collections.CollectionUtils;
import composables.Composables;
import composeutil.LayoutGroups;
import counting.CountUtils;
import functions.Function0;
import functions.OneArgFunction;
import intrinsics.Intrinsics;
import lambda.ComposableLambda;
import app.ui.lambdas2.Arrangement;
import app.ui.lambdas2.BoxMeasurePolicies;
import layout.ColumnMeasurePolicies;
import layout.RowMeasurePolicies;
import layout.VerticalArrangement;
import machine.MachineCategory;
import measure.MeasurePolicy;
import node.ComposeUiNodeCompanion;
import node.NodeConstructor;
import node.NodeUpdater;
import places.PlaceItems;
import compose.runtime.Applier;
import compose.runtime.Composer;
import runtime.ComposerCompanion;
import compose.runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import compose.runtime.MutableState;
import compose.runtime.RecomposeScope;
import runtime.SkippableUpdater;
import runtime.StructuralEqualityPolicy;
import summary.PlacesSummary;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import updater.ComposerUpdater;

import com.zalnerix.common.entities.api.booking.PlaceReservationState;
import com.zalnerix.common.entities.uimodel.booking.maps.BookingPlaceMap;
import com.zalnerix.common.entities.uimodel.booking.maps.MapPlace;
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Holds only the static composable below and has no fields or instance members.
 */
public abstract class BookingPlacesMap {
    /**
     * The four non-null checks throw before any group is opened. changed carries the caller's
     * change bits for each parameter. defaults has bit i set when parameter i was omitted. Only
     * modifier (bit 1) and publicProfilesEnabled (bit 64) receive substitute values below.
     */
    public static final void BookingPlacesContent(Modifier modifier, long primaryColor, long secondaryColor, OneArgFunction onClickPlaces, int bookingMode, BookingPlaceMap bookingPlacesMap, boolean publicProfilesEnabled, Function0 onClickInYourProfileConfig,
            OneArgFunction onClickMemberPublicProfile, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onClickPlaces, "onClickPlaces");
        Intrinsics.checkNotNullParameter(bookingPlacesMap, "bookingPlacesMap");
        Intrinsics.checkNotNullParameter(onClickInYourProfileConfig, "onClickInYourProfileConfig");
        Intrinsics.checkNotNullParameter(onClickMemberPublicProfile, "onClickMemberPublicProfile");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This restart group is closed by endRestartGroup at the end on both the skip path and the
        // compose path, so a return or exception must not come between them.
        composerImpl.startRestartGroup(-305045804);
        // Bit flags recording which parameters changed since the last composition
        int modifierDefault = defaults & 1;
        // Each parameter owns a three-bit slot in dirty. A value of 2 means it compared equal, 4
        // means it changed, and 6 means it was defaulted. For modifier the slot mask is 14, so a
        // changed modifier gives dirty = changed | 4. A slot the caller already filled is copied
        // through without asking the composer to compare.
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // The same pattern moves three bits per parameter. primaryColor uses mask 112 with values
        // 16, 32 and 48, secondaryColor uses 896 with 128, 256 and 384, and so on up to
        // onClickMemberPublicProfile at 234881024. Lambdas are compared with changedInstance
        // instead of changed.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(primaryColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(secondaryColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changedInstance(onClickPlaces) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(bookingMode) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.changed(bookingPlacesMap) ? 131072 : 65536;
        }
        int profilesDefault = defaults & 64;
        if (profilesDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.changed(publicProfilesEnabled) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.changedInstance(onClickInYourProfileConfig) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerImpl.changedInstance(onClickMemberPublicProfile) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 plus bits 1 and 3 of each slot, and 38347922 is 2 in all nine
        // slots. A slot of 2 or 6 passes, because 6 masked gives 2. A slot of 4 masks to 0 and
        // fails. Example: a changed primaryColor sets 32, which masks to 0 instead of 16, so the
        // body runs.
        if ((191739611 & dirty) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Defaults are resolved only on the compose path. On the skip path currentModifier
            // stays as passed, and that value is what the restart block captures.
            currentModifier = modifierDefault != 0 ? modifierCompanion : currentModifier;
            if (profilesDefault != 0) {
                publicProfilesEnabled = true;
            }
            // The value stored in the first composition, when the slot still holds
            // ComposerCompanion.Empty, is read back unchanged on later passes. Every tap action
            // therefore shares one selection state that survives recomposition.
            composerImpl.startReplaceableGroup(2131833792);
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerCompanion.Empty) {
                remembered = com.bumptech.glide.d_2.b0(null, StructuralEqualityPolicy.INSTANCE);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState selectedPlaceId = (MutableState) remembered;
            composerImpl.end(false);
            composerImpl.startReplaceableGroup(-483455358);
            VerticalArrangement topArrangement = Arrangement.Top;
            HorizontalAlignment startAlignment = Alignment.Start;
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(topArrangement, startAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap columnLocals = composerImpl.currentCompositionLocalMap();
            NodeConstructor constructor = ComposeUiNodeCompanion.Constructor;
            ComposableLambda columnContent = androidx.compose.ui.layout.a_2.j(modifierCompanion);
            // This check is made once and reused before each of the nested nodes opened below,
            // since the applier does not change within one call.
            boolean hasValidApplier = composerImpl.applier instanceof Applier;
            if (!hasValidApplier) {
                Composables.invalidApplier();
                // throw null makes the branch end in an exception even if invalidApplier were to
                // return normally.
                throw null;
            }
            // In the first composition a new layout node is created. On later passes the existing
            // node at this position is reused, so the calls that follow only update it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, columnPolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
            ComposerUpdater.set(composerImpl, columnLocals, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            NodeUpdater setCompositeKeyBlock = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The composite key hash is written only when inserting or when the stored value
            // differs, which avoids a redundant node update on every pass.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                LayoutGroups.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyBlock);
            }
            LayoutGroups.applyMaterializer(0, columnContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // Every place from every row is flattened, then reduced to user places, then to
            // enabled ones. Staff places and disabled user places never reach the header counts.
            Iterable<Map<Integer, MapPlace>> roomPlaces = (Iterable) bookingPlacesMap.getMapRoomPlaces().values();
            ArrayList arrayList = new ArrayList<>();
            for (Map<Integer, MapPlace> rowPlaces : roomPlaces) {
                CollectionUtils.addAll((Iterable) rowPlaces.values(), arrayList);
            }
            ArrayList arrayList2 = new ArrayList<>();
            for (Object obj : arrayList) {
                if (obj instanceof MapPlace.UserMapPlace) {
                    arrayList2.add(obj);
                }
            }
            ArrayList arrayList3 = new ArrayList<>();
            for (Object obj2 : arrayList2) {
                if (((MapPlace.UserMapPlace) obj2).isEnabled()) {
                    arrayList3.add(obj2);
                }
            }
            Modifier fullWidth = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0F);
            // This padding is shared by the header, which also gets 24, and by the inner grid
            // column.
            float padding = 16;
            Modifier headerModifier = androidx.compose.foundation.layout.a_2.p(fullWidth, padding, 24);
            // Counts of free and occupied places shown in the summary header
            int freePlaces;
            // An empty list short-circuits to 0 without iterating.
            if (arrayList3.isEmpty()) {
                freePlaces = 0;
            } else {
                freePlaces = 0;
                for (MapPlace.UserMapPlace place : (ArrayList<MapPlace.UserMapPlace>) arrayList3) {
                    // The pre-increment counts a match, and a wrap below zero past
                    // Integer.MAX_VALUE throws instead of returning a negative count. Example:
                    // three enabled places with states FREE, OCCUPIED and FREE give freePlaces 2.
                    if (place.getState() == PlaceReservationState.FREE_PLACE && ++freePlaces < 0) {
                        CountUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int occupiedPlaces;
            if (arrayList3.isEmpty()) {
                occupiedPlaces = 0;
            } else {
                occupiedPlaces = 0;
                for (MapPlace.UserMapPlace place : (ArrayList<MapPlace.UserMapPlace>) arrayList3) {
                    if (place.getState() == PlaceReservationState.OCCUPIED_PLACE && ++occupiedPlaces < 0) {
                        CountUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // This finds the first enabled user place whose stored state is YOUR_PLACE. If there
            // is none, found is null and the header gets a null name.
            Iterator it = arrayList3.iterator();
            Object found;
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (((MapPlace.UserMapPlace) found).getState() != PlaceReservationState.YOUR_PLACE);
            MapPlace.UserMapPlace yourPlace = (MapPlace.UserMapPlace) found;
            String str = yourPlace != null ? yourPlace.getName() : null;
            // bookingMode's slot occupies bits 13 to 15. Shifting right by 9 moves it to bits 4 to
            // 6, which is slot 1, matching bookingMode as the header's second argument.
            int modeChanged = dirty >> 9 & 112;
            // 1769472 sets slots 5 and 6 to 6, the value used above for defaulted parameters, for
            // the literal true and false arguments.
            PlacesSummary.PlacesSummaryHeader(headerModifier, bookingMode, freePlaces, occupiedPlaces, str, true, false, composerImpl, modeChanged | 1769472, 0);
            // Only this box is built on the caller's modifier. The outer column and the header use
            // the plain companion modifier instead.
            Modifier mapModifier = androidx.compose.foundation.a_2.r(androidx.compose.foundation.a_2.n(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.c(currentModifier,
                    1.0F), 0.0F, 600, 1), androidx.compose.foundation.a_2.p(composerImpl)), androidx.compose.foundation.a_2.p(composerImpl));
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxMeasurePolicies.rememberBoxMeasurePolicy(Alignment.TopStart, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap boxLocals = composerImpl.currentCompositionLocalMap();
            NodeConstructor boxConstructor = ComposeUiNodeCompanion.Constructor;
            ComposableLambda boxContent = androidx.compose.ui.layout.a_2.j(mapModifier);
            if (!hasValidApplier) {
                Composables.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(boxConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            ComposerUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            NodeUpdater setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            ComposerUpdater.set(composerImpl, boxLocals, setLocals);
            NodeUpdater setBoxKeyBlock = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                LayoutGroups.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setBoxKeyBlock);
            }
            LayoutGroups.applyMaterializer(0, boxContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            Modifier gridModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, padding);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy gridPolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangement.Top, startAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int gridKeyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap gridLocals = composerImpl.currentCompositionLocalMap();
            ComposableLambda gridContent = androidx.compose.ui.layout.a_2.j(gridModifier);
            if (!hasValidApplier) {
                Composables.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                // boxConstructor is the same ComposeUiNodeCompanion.Constructor value read
                // earlier, so the grid column gets the same kind of node.
                composerImpl.createNode(boxConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, gridPolicy, setMeasurePolicy);
            ComposerUpdater.set(composerImpl, gridLocals, setLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), gridKeyHash)) {
                LayoutGroups.updateCompositeKeyHash(gridKeyHash, composerImpl, gridKeyHash, setBoxKeyBlock);
            }
            LayoutGroups.applyMaterializer(0, gridContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            composerImpl.startReplaceableGroup(986861808);
            // Row and column counts come from the room, not from the places map. The grid always
            // has numberRows by numberColumns cells, whatever entries the map holds.
            int numberRows = bookingPlacesMap.getMapRoom().getNumberRows();
            for (int row = 0; row < numberRows; row++) {
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composerImpl);
                composerImpl.startReplaceableGroup(-1323940314);
                int rowKeyHash = composerImpl.compoundKeyHash;
                CompositionLocalMap rowLocals = composerImpl.currentCompositionLocalMap();
                NodeConstructor rowConstructor = ComposeUiNodeCompanion.Constructor;
                ComposableLambda rowContent = androidx.compose.ui.layout.a_2.j(modifierCompanion);
                if (!hasValidApplier) {
                    Composables.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposerUpdater.set(composerImpl, rowPolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                ComposerUpdater.set(composerImpl, rowLocals, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
                NodeUpdater setCompositeKeyBlock2 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    LayoutGroups.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyBlock2);
                }
                LayoutGroups.applyMaterializer(0, rowContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                composerImpl.startReplaceableGroup(-1587315908);
                int numberColumns = bookingPlacesMap.getMapRoom().getNumberColumns();
                for (int column = 0; column < numberColumns; column++) {
                    // The row map is fetched again for each column. A missing row or column gives
                    // null, which falls through to EmptyPlaceItem. Example: with 2 rows and 3
                    // columns but places only in row 0, row 1 shows three empty cells.
                    Map<Integer, MapPlace> map = (Map) bookingPlacesMap.getMapRoomPlaces().get(row);
                    MapPlace g;
                    if (map != null) {
                        g = map.get(column);
                    } else {
                        g = null;
                    }
                    // Each cell kind opens its own group key. A cell that changes kind between
                    // passes then replaces its group instead of reusing another branch's slots.
                    if (g instanceof MapPlace.UserMapPlace) {
                        composerImpl.startReplaceableGroup(-1961925505);
                        // A cell shows YOUR_PLACE when the remembered selection equals its id and
                        // bookingMode is 1. Otherwise it shows its stored state. Example:
                        // selecting a FREE place in mode 1 shows it as YOUR_PLACE, while its
                        // stored state, and so the header counts, stay FREE.
                        PlaceReservationState state = (String) selectedPlaceId.getValue() != null
                                && Intrinsics.areEqual((String) selectedPlaceId.getValue(), ((MapPlace.UserMapPlace) g).getId()) && bookingMode == 1
                                ? PlaceReservationState.YOUR_PLACE : ((MapPlace.UserMapPlace) g).getState();
                        MapPlace.UserMapPlace userPlace = (MapPlace.UserMapPlace) g;
                        // A stored YOUR_PLACE is flagged as an existing reservation only outside
                        // mode 1. In mode 1 the highlight comes from the selection instead.
                        boolean yourReservedPlace = userPlace.getState() == PlaceReservationState.YOUR_PLACE && bookingMode != 1;
                        boolean enabled = userPlace.isEnabled();
                        String bookingPlaceName = userPlace.getName();
                        int bookingCategory = userPlace.getIdCategoryMachine();
                        MachineCategory machineCategory;
                        // This is a linear search for the category whose id matches. If none
                        // matches, NoSuchElementException is thrown and caught, and the cell falls
                        // back to MachineCategory.OTHER.
                        try {
                            MachineCategory[] values2 = MachineCategory.values();
                            int length = values2.length;
                            int index = 0;
                            while (true) {
                                if (index >= length) {
                                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                                }
                                machineCategory = values2[index];
                                if (machineCategory.id == bookingCategory) {
                                    break;
                                }
                                index++;
                            }
                        } catch (Exception unused) {
                            machineCategory = MachineCategory.OTHER;
                        }
                        PlaceReservationState placeState = userPlace.getState();
                        boolean clickable;
                        // Clickability uses the stored state, not the displayed one. Your own
                        // place is clickable only with public profiles enabled. An occupied place
                        // is clickable only if profiles are enabled and its member profile exists
                        // and is public. Any other state is clickable only in mode 1.
                        switch (placeState) {
                            case YOUR_PLACE:
                                clickable = publicProfilesEnabled;
                                break;
                            case OCCUPIED_PLACE:
                                if (publicProfilesEnabled && userPlace.getMemberPublicProfile() != null) {
                                    MemberPublicProfile publicProfile = userPlace.getMemberPublicProfile();
                                    if (publicProfile != null && publicProfile.isPublicProfile()) {
                                        clickable = true;
                                        break;
                                    }
                                }
                                clickable = false;
                                break;
                            default:
                                if (bookingMode == 1) {
                                    clickable = true;
                                    break;
                                }
                                clickable = false;
                                break;
                        }
                        MemberPublicProfile memberPublicProfile = userPlace.getMemberPublicProfile();
                        // Every tap action gets the same selectedPlaceId, so a selection made from
                        // one cell changes how every other cell computes its displayed state on
                        // the next pass.
                        MapPlaceTapAction tapAction = new MapPlaceTapAction(g, onClickInYourProfileConfig, onClickPlaces, onClickMemberPublicProfile, selectedPlaceId);
                        // The slots are moved to the positions of UserPlaceItem's parameters.
                        // dirty >> 3 moves publicProfilesEnabled from slot 6 to slot 5. Shifting
                        // left by 18 moves primaryColor from slot 1 to slot 7 and secondaryColor
                        // from slot 2 to slot 8. In the second mask, modeChanged already sits in
                        // slot 1 for bookingMode.
                        int shiftedDirty = dirty << 18;
                        int profileChanged = MemberPublicProfile.$stable | modeChanged;
                        PlaceItems.UserPlaceItem(state, bookingPlaceName, yourReservedPlace, clickable, enabled, publicProfilesEnabled, machineCategory.icon, primaryColor, secondaryColor, tapAction, memberPublicProfile, bookingMode, composerImpl,
                                dirty >> 3 & 458752 | shiftedDirty & 29360128 | shiftedDirty & 234881024, profileChanged, 0);
                        composerImpl.end(false);
                    } else if (g instanceof MapPlace.StaffMapPlace) {
                        composerImpl.startReplaceableGroup(-1958461255);
                        PlaceItems.StaffPlaceItem(composerImpl, 0);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceableGroup(-1587192770);
                        PlaceItems.EmptyPlaceItem(composerImpl, 0);
                        composerImpl.end(false);
                    }
                }
                // This closes the current row before the next row opens. The three calls after the
                // loop close the grid column, then the box, then the outer column, the reverse of
                // the order they were opened.
                LayoutGroups.endLayout(composerImpl, false, false, true, false);
                composerImpl.end(false);
            }
            LayoutGroups.endLayout(composerImpl, false, false, true, false);
            LayoutGroups.endLayout(composerImpl, false, false, true, false);
            LayoutGroups.endLayout(composerImpl, false, false, true, false);
            composerImpl.end(false);
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The block is set only when endRestartGroup returns a scope. It captures the original
            // changed and defaults, not dirty, together with publicProfilesEnabled as already
            // defaulted on the compose path.
            recomposeScope.block = new BookingMapLambda(currentModifier, primaryColor, secondaryColor, onClickPlaces, bookingMode, bookingPlacesMap, publicProfilesEnabled, onClickInYourProfileConfig, onClickMemberPublicProfile, changed, defaults);
        }
    }
}
