/*
 * Orders ColorItem objects by their detail string: equal strings tie, "@" sorts before everything
 * and "#" after everything, and the rest compare lexicographically. For example, "B", "#", "@",
 * "A" sort as "@", "A", "B", "#", and a non-ColorItem argument throws ClassCastException.
 */
package com.evralin.memeda.util;

import com.evralin.memeda.model.ColorItem;

import java.util.Comparator;

public class SideIndexComparator  implements Comparator{

    public int compareItems(ColorItem lhs, ColorItem rhs) {
    	if(lhs.getDetail().equals(rhs.getDetail())){
    	    return 0;
    	}else if(lhs.getDetail().equals("@") || rhs.getDetail().equals("#")){  
    	    return -1;  
    	}else if(lhs.getDetail().equals("#") || rhs.getDetail().equals("@")){  
    	    return 1;  
    	}else{  
    	    return lhs.getDetail().compareTo(rhs.getDetail());  
    	}  
    }

	@Override
	public int compare(Object lhs, Object rhs) {
		return this.compareItems((ColorItem)lhs, (ColorItem)rhs);
	}
}
