/*
 * Holds one range's folder lists for each weekday, plus one "checked" flag per weekday, and is
 * observable for data binding. The seven lists start empty and their references are final, so
 * callers fill them in place. updateChecked clears every flag and then sets at most one: the first
 * weekday, searched from Sunday to Saturday, whose list holds a FolderItem with the requested
 * name. It then notifies observers. containsFolder runs the same ordered search but only reports
 * whether there was a hit, and countFolders counts the days whose list is not empty.
 */
package app.sleep2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.databinding.BaseObservable;
import kotlin.ranges.LongRange;
import app.folder.FolderItem;
import kotlin.jvm.internal.Intrinsics;
import adapter.AdapterRegistry;

public final class DateScore extends BaseObservable {
    /**
     * Compared first in equals and folded first into hashCode, using LongRange's own equality and
     * hash.
     */
    public final LongRange range;
    /**
     * updateChecked leaves at most one of the seven flags true, but the fields are public and
     * mutable, so direct writes can break that.
     */
    public boolean sunChecked;
    public boolean monChecked;
    public boolean tueChecked;
    public boolean wedChecked;
    public boolean thuChecked;
    public boolean friChecked;
    public boolean satChecked;
    /**
     * These lists hold FolderItem elements. Each search casts every element to FolderItem and
     * reads its name.
     */
    public final List sunFolder;
    public final List monFolder;
    public final List tueFolder;
    public final List wedFolder;
    public final List thuFolder;
    public final List friFolder;
    public final List satFolder;

    /**
     * A fresh instance has all flags false and seven empty lists, so countFolders returns 0 and
     * containsFolder returns false for any name.
     */
    public DateScore(LongRange range) {
        super();
        ArrayList sunList = new ArrayList();
        ArrayList monList = new ArrayList();
        ArrayList tueList = new ArrayList();
        ArrayList wedList = new ArrayList();
        ArrayList thuList = new ArrayList();
        ArrayList friList = new ArrayList();
        ArrayList satList = new ArrayList();
        this.range = range;
        this.sunChecked = false;
        this.monChecked = false;
        this.tueChecked = false;
        this.wedChecked = false;
        this.thuChecked = false;
        this.friChecked = false;
        this.satChecked = false;
        this.sunFolder = sunList;
        this.monFolder = monList;
        this.tueFolder = tueList;
        this.wedFolder = wedList;
        this.thuFolder = thuList;
        this.friFolder = friList;
        this.satFolder = satList;
    }

    // Marks the first day whose folder list holds an item with the given name, then notifies observers.
    public final void updateChecked(String folderName) {
        // All flags are cleared before the search. A name found on no day therefore leaves every
        // flag false, and observers are still notified.
        this.sunChecked = false;
        this.monChecked = false;
        this.tueChecked = false;
        this.wedChecked = false;
        this.thuChecked = false;
        this.friChecked = false;
        this.satChecked = false;
        // This do-while returns the first element whose name equals folderName, with null-safe
        // equality. When the iterator runs out it sets the match to null and leaves through break,
        // so the cast in the loop condition never sees that null.
        Iterator sunIterator = ((Iterable)this.sunFolder).iterator();
        Object sunMatch;
        do {
            if(!sunIterator.hasNext()) {
                sunMatch = null;
                break;
            }
            sunMatch = sunIterator.next();
        }
        while(!Intrinsics.areEqual(((FolderItem)sunMatch).name, folderName));
        // A later day is searched only when every earlier day missed. A name on both Tuesday and
        // Friday therefore sets only tueChecked.
        if(sunMatch == null) {
            Iterator monIterator = ((Iterable)this.monFolder).iterator();
            Object monMatch;
            do {
                if(!monIterator.hasNext()) {
                    monMatch = null;
                    break;
                }
                monMatch = monIterator.next();
            }
            while(!Intrinsics.areEqual(((FolderItem)monMatch).name, folderName));
            if(monMatch == null) {
                Iterator tueIterator = ((Iterable)this.tueFolder).iterator();
                Object tueMatch;
                do {
                    if(!tueIterator.hasNext()) {
                        tueMatch = null;
                        break;
                    }
                    tueMatch = tueIterator.next();
                }
                while(!Intrinsics.areEqual(((FolderItem)tueMatch).name, folderName));
                if(tueMatch == null) {
                    Iterator wedIterator = ((Iterable)this.wedFolder).iterator();
                    Object wedMatch;
                    do {
                        if(!wedIterator.hasNext()) {
                            wedMatch = null;
                            break;
                        }
                        wedMatch = wedIterator.next();
                    }
                    while(!Intrinsics.areEqual(((FolderItem)wedMatch).name, folderName));
                    if(wedMatch == null) {
                        Iterator thuIterator = ((Iterable)this.thuFolder).iterator();
                        Object thuMatch;
                        do {
                            if(!thuIterator.hasNext()) {
                                thuMatch = null;
                                break;
                            }
                            thuMatch = thuIterator.next();
                        }
                        while(!Intrinsics.areEqual(((FolderItem)thuMatch).name, folderName));
                        if(thuMatch == null) {
                            Iterator friIterator = ((Iterable)this.friFolder).iterator();
                            Object friMatch;
                            do {
                                if(!friIterator.hasNext()) {
                                    friMatch = null;
                                    break;
                                }
                                friMatch = friIterator.next();
                            }
                            while(!Intrinsics.areEqual(((FolderItem)friMatch).name, folderName));
                            if(friMatch == null) {
                                Iterator satIterator = this.satFolder.iterator();
                                Object satMatch;
                                do {
                                    if(!satIterator.hasNext()) {
                                        satMatch = null;
                                        break;
                                    }
                                    satMatch = satIterator.next();
                                }
                                while(!Intrinsics.areEqual(((FolderItem)satMatch).name, folderName));
                                // This is reached only after all six earlier days missed. A miss
                                // here leaves every flag false.
                                if(satMatch != null) {
                                    this.satChecked = true;
                                }
                            }
                            else {
                                this.friChecked = true;
                            }
                        }
                        else {
                            this.thuChecked = true;
                        }
                    }
                    else {
                        this.wedChecked = true;
                    }
                }
                else {
                    this.tueChecked = true;
                }
            }
            else {
                this.monChecked = true;
            }
        }
        else {
            this.sunChecked = true;
        }
        // notifyChange signals that all bound properties may have changed, because up to two flags
        // can flip in one call: the old day cleared and a new one set.
        this.notifyChange();
    }

    /**
     * Counts the days that have any folders, not the folders themselves. Three items on Sunday and
     * one on Wednesday give 2. The result always lies from 0 to 7.
     */
    public final int countFolders() {
        int i = this.sunFolder.size() != 0 ? 1 : 0;
        if(this.monFolder.size() != 0) {
            ++i;
        }
        if(this.tueFolder.size() != 0) {
            ++i;
        }
        if(this.wedFolder.size() != 0) {
            ++i;
        }
        if(this.thuFolder.size() != 0) {
            ++i;
        }
        if(this.friFolder.size() != 0) {
            ++i;
        }
        if(this.satFolder.size() != 0) {
            ++i;
        }
        return i;
    }

    /**
     * Uses the same Sunday-to-Saturday search as updateChecked, but returns on the first hit and
     * touches neither the flags nor observers.
     */
    public final boolean containsFolder(String folderName) {
        Iterator sunIterator = ((Iterable)this.sunFolder).iterator();
        Object sunMatch;
        do {
            if(!sunIterator.hasNext()) {
                sunMatch = null;
                break;
            }
            sunMatch = sunIterator.next();
        }
        while(!Intrinsics.areEqual(((FolderItem)sunMatch).name, folderName));
        if(sunMatch != null) {
            return true;
        }
        Iterator monIterator = ((Iterable)this.monFolder).iterator();
        Object monMatch;
        do {
            if(!monIterator.hasNext()) {
                monMatch = null;
                break;
            }
            monMatch = monIterator.next();
        }
        while(!Intrinsics.areEqual(((FolderItem)monMatch).name, folderName));
        if(monMatch != null) {
            return true;
        }
        Iterator tueIterator = ((Iterable)this.tueFolder).iterator();
        Object tueMatch;
        do {
            if(!tueIterator.hasNext()) {
                tueMatch = null;
                break;
            }
            tueMatch = tueIterator.next();
        }
        while(!Intrinsics.areEqual(((FolderItem)tueMatch).name, folderName));
        if(tueMatch != null) {
            return true;
        }
        Iterator wedIterator = ((Iterable)this.wedFolder).iterator();
        Object wedMatch;
        do {
            if(!wedIterator.hasNext()) {
                wedMatch = null;
                break;
            }
            wedMatch = wedIterator.next();
        }
        while(!Intrinsics.areEqual(((FolderItem)wedMatch).name, folderName));
        if(wedMatch != null) {
            return true;
        }
        Iterator thuIterator = ((Iterable)this.thuFolder).iterator();
        Object thuMatch;
        do {
            if(!thuIterator.hasNext()) {
                thuMatch = null;
                break;
            }
            thuMatch = thuIterator.next();
        }
        while(!Intrinsics.areEqual(((FolderItem)thuMatch).name, folderName));
        if(thuMatch != null) {
            return true;
        }
        Iterator friIterator = ((Iterable)this.friFolder).iterator();
        Object friMatch;
        do {
            if(!friIterator.hasNext()) {
                friMatch = null;
                break;
            }
            friMatch = friIterator.next();
        }
        while(!Intrinsics.areEqual(((FolderItem)friMatch).name, folderName));
        if(friMatch != null) {
            return true;
        }
        Iterator satIterator = this.satFolder.iterator();
        Object satMatch;
        do {
            if(!satIterator.hasNext()) {
                satMatch = null;
                break;
            }
            satMatch = satIterator.next();
        }
        while(!Intrinsics.areEqual(((FolderItem)satMatch).name, folderName));
        if(satMatch != null) {
            return true;
        }
        // Reached when no list holds the name, including when all seven lists are empty.
        return false;
    }

    /**
     * Compares the range, then the seven flags, then the seven lists. List equality is
     * element-by-element in order, so the same folders in a different order make two instances
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof DateScore)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.range, ((DateScore)other).range)) {
            return false;
        }
        if(this.sunChecked != ((DateScore)other).sunChecked) {
            return false;
        }
        if(this.monChecked != ((DateScore)other).monChecked) {
            return false;
        }
        if(this.tueChecked != ((DateScore)other).tueChecked) {
            return false;
        }
        if(this.wedChecked != ((DateScore)other).wedChecked) {
            return false;
        }
        if(this.thuChecked != ((DateScore)other).thuChecked) {
            return false;
        }
        if(this.friChecked != ((DateScore)other).friChecked) {
            return false;
        }
        if(this.satChecked != ((DateScore)other).satChecked) {
            return false;
        }
        if(!Intrinsics.areEqual(this.sunFolder, ((DateScore)other).sunFolder)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.monFolder, ((DateScore)other).monFolder)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.tueFolder, ((DateScore)other).tueFolder)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.wedFolder, ((DateScore)other).wedFolder)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.thuFolder, ((DateScore)other).thuFolder)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.friFolder, ((DateScore)other).friFolder)) {
            return false;
        }
        return Intrinsics.areEqual(this.satFolder, ((DateScore)other).satFolder);
    }

    @Override
    public int hashCode() {
        // Starts from range.hashCode() and folds each flag in as 1 or 0 with a multiplier of 31,
        // from Sunday to Saturday. The running value then passes through AdapterRegistry.hashList
        // with Sunday's to Friday's lists in turn, and Saturday's list hash is added last. It
        // reads the same fields as equals, so equal instances hash equally.
        return this.satFolder.hashCode() + AdapterRegistry.hashList(this.friFolder, AdapterRegistry.hashList(this.thuFolder, AdapterRegistry.hashList(this.wedFolder, AdapterRegistry.hashList(this.tueFolder, AdapterRegistry.hashList(this.monFolder, AdapterRegistry.hashList(this.sunFolder, (((((((this.range.hashCode() * 0x1F + (this.sunChecked ? 1 : 0)) * 0x1F + (this.monChecked ? 1 : 0)) * 0x1F + (this.tueChecked ? 1 : 0)) * 0x1F + (this.wedChecked ? 1 : 0)) * 0x1F + (this.thuChecked ? 1 : 0)) * 0x1F + (this.friChecked ? 1 : 0)) * 0x1F + (this.satChecked ? 1 : 0)) * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F);
    }

    @Override
    public String toString() {
        // Each list prints through its own toString, so the text grows with the number of folders.
        return "DateScore(range=" + this.range + ", sunChecked=" + this.sunChecked + ", monChecked=" + this.monChecked + ", tueChecked=" + this.tueChecked + ", wedChecked=" + this.wedChecked + ", thuChecked=" + this.thuChecked + ", friChecked=" + this.friChecked + ", satChecked=" + this.satChecked + ", sunFolder=" + this.sunFolder + ", monFolder=" + this.monFolder + ", tueFolder=" + this.tueFolder + ", wedFolder=" + this.wedFolder + ", thuFolder=" + this.thuFolder + ", friFolder=" + this.friFolder + ", satFolder=" + this.satFolder + ')';
    }
}
