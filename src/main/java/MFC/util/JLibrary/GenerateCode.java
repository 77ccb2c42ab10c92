package MFC.util.JLibrary;

public class GenerateCode {
    /**
     * Returns CountDB+1 left-padded with zeros to maxLNC digits. Example: CountDB 41 and maxLNC 5
     * give "00042". If the number needs more digits than maxLNC, the fixed text "codigo no
     * requerido" is returned.
     */
    public static String NewId(int CountDB,int maxLNC){                     //generate new code id in DB
        //maxLNC -> max Long number of the Code
        String cero = ""; 
        int digito = String.valueOf(CountDB+1).length();
        
        for(int i=0; i<(maxLNC-digito);i++){
            cero = cero + "0";
        }
        String codigo = cero+""+(CountDB+1);

        if(codigo.length()<=maxLNC){
            return codigo;
        }else{
            return "codigo no requerido";
        }

    }
    
    /**
     * The prefix is counted in the padding, so "A", 41 and 5 give "A0042".
     */
    public static String NewId(String initial,int CountDB,int maxLNC){
        //maxLNC -> max Long number of the Code
        String cero = ""; 
        int digito = String.valueOf(CountDB+1+initial).length();
        
        for(int i=0; i<(maxLNC-digito);i++){
            cero = cero + "0";
        }
        String codigo = cero+""+(CountDB+1);

        if(codigo.length()<=maxLNC-initial.length()){
            return initial+codigo;
        }else{
            return "codigo no requerido";
        }

    }
}
