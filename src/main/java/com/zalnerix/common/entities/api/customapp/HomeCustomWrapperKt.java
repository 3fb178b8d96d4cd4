/*
 * Converts the center, home and profile tab customization responses into their UI models. Each
 * method first keeps only sections that are active and whose type id matches a value of the
 * matching enum. It then builds section models, resolving enums through Companion.getType. Only
 * the home tab sorts its sections by order and also filters, sorts and maps each section's
 * elements into button, subsection, thumbnail or unknown models; center and profile keep input
 * order.
 */
package com.zalnerix.common.entities.api.customapp;

import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.uimodel.customapp.CenterSelectionCardType;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomization;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabCustomizationType;
import com.zalnerix.common.entities.uimodel.customapp.CenterTabSection;
import com.zalnerix.common.entities.uimodel.customapp.HomeActions;
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomization;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabCustomizationType;
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomization;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType;
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabSection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCustomWrapperKt {
    /**
     * For the center tab, a section survives only if both its section type and its card type match
     * known enum ids.
     */
    public static final CenterTabCustomization toCenterTabCustomization(CenterCustomization centerCustomization) {
        Intrinsics.checkNotNullParameter(centerCustomization, "<this>");
        String name = centerCustomization.getName();
        Iterable<Section> sections = centerCustomization.getSections();
        ArrayList<Section> activeSections = new ArrayList<>();
        // Keep only active sections whose section type and card type are both known
        for (Object element : sections) {
            Section section = (Section) element;
            for (CenterTabCustomizationType centerTabCustomizationType : CenterTabCustomizationType.values()) {
                if (centerTabCustomizationType.getId() == section.getSectionType()) {
                    for (CenterSelectionCardType centerSelectionCardType : CenterSelectionCardType.values()) {
                        if (centerSelectionCardType.getId() == section.getCardType()) {
                            if (section.isActive()) {
                                activeSections.add(section);
                            }
                            // Once the card type matches, the search stops whether or not the
                            // section was added. An inactive section with known ids is therefore
                            // dropped.
                            break;
                        }
                    }
                    // This break makes each section be added at most once, even if two enum values
                    // shared an id. A known section type with an unknown card type falls through
                    // here and is dropped.
                    break;
                }
            }
        }
        ArrayList tabSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeSections, 10));
        for (Section activeSection : activeSections) {
            String id = activeSection.getId();
            // The filter above has already checked both ids against these enums before the getType
            // lookups run.
            CenterTabCustomizationType type = CenterTabCustomizationType.Companion.getType(activeSection.getSectionType());
            CenterSelectionCardType cardType = CenterSelectionCardType.Companion.getType(activeSection.getCardType());
            // isActive is always true at this point, since only active sections passed the filter.
            tabSections.add(new CenterTabSection(id, activeSection.isActive(), activeSection.getOrder(), cardType, type, activeSection.getCardTitle(), activeSection.getImage(), activeSection.getImageSecondary(), activeSection.getTargetUrl()));
        }
        return new CenterTabCustomization(name, tabSections);
    }

    /**
     * For the home tab, sections are matched on getType rather than getSectionType. Kept sections
     * are sorted by order, and their elements go through the same filter-sort-map steps.
     */
    public static final HomeTabCustomization toHomeTabCustomization(HomeCustomization homeCustomization) {
        Intrinsics.checkNotNullParameter(homeCustomization, "<this>");
        String name = homeCustomization.getName();
        Iterable<Section> sections = homeCustomization.getSections();
        Collection<Section> activeSections = new ArrayList<>();
        for (Object element : sections) {
            Section section = (Section) element;
            HomeTabCustomizationType[] tabTypes = HomeTabCustomizationType.values();
            int typeIndex = 0;
            while (typeIndex < tabTypes.length) {
                if (tabTypes[typeIndex].getId() == section.getType()) {
                    if (section.isActive()) {
                        activeSections.add(section);
                    }
                    break;
                }
                typeIndex++;
            }
        }
        // sortedWith is a stable sort and Intrinsics.compare gives -1, 0 or 1. Sections with
        // orders 3, 1, 1 come out as 1, 1, 3, with the two order-1 sections in their input order.
        Iterable<Section> sortedSections = CollectionsKt.sortedWith(activeSections, new Comparator<Section>() {
            @Override
            public final int compare(Section first, Section second) {
                return Intrinsics.compare(first.getOrder(), second.getOrder());
            }
        });
        ArrayList tabSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedSections, 10));
        Iterator<Section> sectionIterator = sortedSections.iterator();
        while (sectionIterator.hasNext()) {
            Section currentSection = sectionIterator.next();
            HomeTabCustomizationType type = HomeTabCustomizationType.Companion.getType(currentSection.getType());
            int order = currentSection.getOrder();
            boolean isActive = currentSection.isActive();
            String sectionName = currentSection.getName();
            String cardTitle = currentSection.getCardTitle();
            String cardSubtitle = currentSection.getCardSubtitle();
            String button1Text = currentSection.getButton1Text();
            String button2Text = currentSection.getButton2Text();
            Image image = currentSection.getImage();
            boolean isButton1Visible = currentSection.isButton1Visible();
            boolean isButton2Visible = currentSection.isButton2Visible();
            boolean isThumbnailVisible = currentSection.isThumbnailVisible();
            boolean isSubSection1Visible = currentSection.isSubSection1Visible();
            Iterable<SectionElements> elements = currentSection.getElements();
            Collection<SectionElements> activeElements = new ArrayList<>();
            // Elements use the same rule as sections: active, with a type id found in
            // HomeCustomizationElementType.
            for (Object element : elements) {
                SectionElements sectionElements = (SectionElements) element;
                HomeCustomizationElementType[] elementTypes = HomeCustomizationElementType.values();
                int length = elementTypes.length;
                int elementTypeIndex = 0;
                while (elementTypeIndex < length) {
                    if (elementTypes[elementTypeIndex].getId() == sectionElements.getType()) {
                        if (sectionElements.isActive()) {
                            activeElements.add(sectionElements);
                        }
                        break;
                    }
                    elementTypeIndex++;
                }
            }
            // Elements are sorted by their own order within each section, independently of the
            // section order.
            Iterable<SectionElements> sortedElements = CollectionsKt.sortedWith(activeElements, new Comparator<SectionElements>() {
                @Override
                public final int compare(SectionElements first, SectionElements second) {
                    return Intrinsics.compare(first.getOrder(), second.getOrder());
                }
            });
            ArrayList homeElements = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedElements, 10));
            Iterator<SectionElements> elementIterator = sortedElements.iterator();
            while (elementIterator.hasNext()) {
                SectionElements currentElement = elementIterator.next();
                // The element type id picks which HomeSectionElements subtype is built; only
                // buttons and subsections carry an action from HomeActions.
                if (currentElement.getType() == HomeCustomizationElementType.Button.getId()) {
                    String text = currentElement.getText();
                    if (text == null) {
                        text = "";
                    }
                    homeElements.add(new HomeSectionElements.HomeButton(currentElement.getId(), currentElement.getOrder(), text, HomeActions.Companion.getType(currentElement.getElementType())));
                } else {
                    if (currentElement.getType() == HomeCustomizationElementType.SubSection.getId()) {
                        String id = currentElement.getId();
                        int elementOrder = currentElement.getOrder();
                        Image elementImage = currentElement.getImage();
                        // A missing image or a null url both give an empty url string.
                        String url = elementImage != null ? elementImage.getUrl() : null;
                        if (url == null) {
                            url = "";
                        }
                        homeElements.add(new HomeSectionElements.HomeSubSection(id, elementOrder, url, HomeActions.Companion.getType(currentElement.getElementType())));
                    } else if (currentElement.getType() == HomeCustomizationElementType.Thumbnail.getId()) {
                        String id = currentElement.getId();
                        int elementOrder = currentElement.getOrder();
                        String title = currentElement.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        String subTitle = currentElement.getSubTitle();
                        if (subTitle == null) {
                            subTitle = "";
                        }
                        Image elementImage = currentElement.getImage();
                        String url = elementImage != null ? elementImage.getUrl() : null;
                        if (url == null) {
                            url = "";
                        }
                        // A thumbnail carries a title, subtitle and image url, with each null
                        // replaced by an empty string, and no action.
                        homeElements.add(new HomeSectionElements.HomeThumbnail(id, elementOrder, title, subTitle, url));
                    } else {
                        // Any element whose type passed the filter but is not Button, SubSection
                        // or Thumbnail becomes HomeUnknown, carrying only its id and order.
                        homeElements.add(new HomeSectionElements.HomeUnknown(currentElement.getId(), currentElement.getOrder()));
                    }
                }
            }
            // The section's own image is passed on as the Image object, unlike elements, which
            // keep only its url.
            tabSections.add(new HomeTabSection(type, order, isActive, sectionName, cardTitle, cardSubtitle, button1Text, button2Text, image, isButton1Visible, isButton2Visible, isThumbnailVisible, isSubSection1Visible, homeElements));
        }
        return new HomeTabCustomization(name, tabSections);
    }

    /**
     * For the profile tab, sections are filtered on getType and active state, keep their input
     * order, and carry only active state, order, type, name and description.
     */
    public static final ProfileTabCustomization toProfileTabCustomization(ProfileCustomization profileCustomization) {
        Intrinsics.checkNotNullParameter(profileCustomization, "<this>");
        String name = profileCustomization.getName();
        String highlightText = profileCustomization.getHighlightText();
        boolean isActiveManualWeighinButton = profileCustomization.isActiveManualWeighinButton();
        String manualWeighinButtonText = profileCustomization.getManualWeighinButtonText();
        boolean isActiveScaleWeighinButton = profileCustomization.isActiveScaleWeighinButton();
        String scaleWeighinButtonText = profileCustomization.getScaleWeighinButtonText();
        Iterable<Section> sections = profileCustomization.getSections();
        ArrayList<Section> activeSections = new ArrayList<>();
        for (Object element : sections) {
            Section section = (Section) element;
            ProfileTabCustomizationType[] tabTypes = ProfileTabCustomizationType.values();
            int typeIndex = 0;
            while (typeIndex < tabTypes.length) {
                if (tabTypes[typeIndex].getId() == section.getType()) {
                    if (section.isActive()) {
                        activeSections.add(section);
                    }
                    break;
                }
                typeIndex++;
            }
        }
        ArrayList tabSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(activeSections, 10));
        for (Section activeSection : activeSections) {
            ProfileTabCustomizationType type = ProfileTabCustomizationType.Companion.getType(activeSection.getType());
            tabSections.add(new ProfileTabSection(activeSection.isActive(), activeSection.getOrder(), type, activeSection.getName(), activeSection.getDescription()));
        }
        // The constructor takes the scale button pair before the manual button pair, the reverse
        // of the order they are read above.
        return new ProfileTabCustomization(name, highlightText, isActiveScaleWeighinButton, scaleWeighinButtonText, isActiveManualWeighinButton, manualWeighinButtonText, tabSections);
    }
}
