package MFC.util.JLibrary;

public class DecimalNumber {
    /**
     * Builds the text "integer.decimals" with exactly separar decimal digits, padding with zeros
     * or rounding on the next digit. Example: 2.346 with separar 2 gives "2.35", and 2.5 with
     * separar 3 gives "2.500".
     */
    public static String ReduceDecimal(double numero,int separar){ 
        int puntos = 0;
        int digitosdecimales = 0;
        String valor = String.valueOf(numero);
        // Very small or large values are printed in exponent notation, so they are written out plainly.
        if(valor.contains("E")) {
            valor = java.math.BigDecimal.valueOf(numero).toPlainString();
        }
        // The sign is kept apart, since the int cast has no negative zero for values between -1 and 0.
        String signo = numero < 0 ? "-" : "";
        int numeroentero = Math.abs((int)numero);

        String numerodecimal = "";
            for(int i = 0; i < valor.length(); i++){
                // Once the point has been seen, puntos is 1 and every later character is copied into
                // the decimal part.
                if(puntos == 1) {
                    digitosdecimales++;
                    numerodecimal += valor.substring(i, i+1);
                }
                if(valor.substring(i, i+1).equals(".")) {
                    puntos++;
                }
            }         
        
        String decimal = "";
        if(digitosdecimales > separar){
            for(int i = 0; i < separar + 1; i++){
                if(i < separar) {
                    decimal += numerodecimal.substring(i, i+1);
                }else{
                    // Only the first dropped digit decides the rounding.
                    if(Integer.parseInt(numerodecimal.substring(i, i+1))   >= 5) {
                        // Long.parseLong drops leading zeros, so the padding loop below puts
                        // them back. For example, "04" becomes 5, which is padded again to "05".
                        // With no decimals kept, "0" alone is read and the carry goes to the integer part.
                        String redondeado = String.valueOf(Long.parseLong("0" + decimal) + 1);
                        // conservar los ceros a la izquierda de la parte decimal
                        while(redondeado.length() < decimal.length()) {
                            redondeado = "0" + redondeado;
                        }
                        // A carry past the last kept digit goes into the integer part.
                        if(redondeado.length() > decimal.length()) {
                            numeroentero++;
                            redondeado = redondeado.substring(1);
                        }
                        numerodecimal = redondeado;
                    }else{
                        numerodecimal = decimal;
                    }
                }
            }
        }
        else{
            if(digitosdecimales < separar) {
                for(;separar > digitosdecimales; digitosdecimales++){
                    numerodecimal += "0";
                }
                       
            }
        }
        return signo + numeroentero + "." + numerodecimal;
    }
}
