package com.ge.med.dragon.text;

/**
 * The class is used to make label text in the style of HTML
 *
 */
public class LabelTextFormatHelper {
    
    private int maxLineLength = 20;
    
    /**
     * constructor method.
     * @param maxLineLength maxLineLength
     */
    public LabelTextFormatHelper(int maxLineLength) {
        // Must be positive; zero would cause division by zero below.
        this.maxLineLength = maxLineLength;
    }
    
    /**
     * To make label format
     * @param text text
     * @return text
     */
    public String makeLabelText(String text){
        StringBuffer sb = new StringBuffer();
        sb.append("<html>");
        int i;
        // Text at or under the limit is returned without HTML wrapping.
        if(text.length()>maxLineLength){
            // Cuts into fixed-size chunks with no word-boundary handling, e.g. limit 20 and 45
            // chars gives 20, 20 and 5; an exact multiple ends in an empty last line.
            for(i=0;i<text.length()/maxLineLength;i++){
                sb.append(text.substring(i*maxLineLength, (i+1)*maxLineLength));
                sb.append("<br>");
            }
            sb.append(text.substring(i*maxLineLength, text.length()));
            sb.append("</html>");
            return sb.toString();
        }else{
            return text;
        }
    }
    

}
