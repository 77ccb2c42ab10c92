package MFC.util.JLibrary;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JProgressBar;
import javax.swing.JToggleButton;
import javax.swing.Timer;

/**
 * Animates a component's size with a Swing Timer that ticks every 20 ms. A progress bar holds the
 * current offset, and its maximum caps that offset at the configured size.
 */
public class EnlargeWindow {
    JProgressBar pb = new JProgressBar();
    JProgressBar pby;
    private Timer tim;
    private ActionListener al;
    
    int direccion;
    int size;
    int sizey;
    int mayor;
    public EnlargeWindow(int Size){
        pb.setMaximum(Size);
        this.size = Size;
    }
    
    public EnlargeWindow(int Size,int Sizey){
     pb.setMaximum(Size);
        this.size = Size;
        pby = new JProgressBar();
        pby.setMaximum(Sizey);
        this.sizey = Sizey;
    }
    
    /**
     * Requires the two-size constructor, because pby is only created there. The component is
     * shrunk by both sizes at once and then grown back as the bars fill.
     */
    public void EnlargeWH(Component cmp,int velocity){
        
        final int W = cmp.getWidth() - this.size;
        final int H = cmp.getHeight() - this.sizey;
        
        cmp.setSize(W, H);
        
        // mayor is the larger of the two sizes. The animation runs until the width bar reaches it.
        mayor = sizey;
        
        if(this.size > this.sizey){
            mayor = this.size;
        }
        
        al = evt -> {
            if(pb.getValue() < mayor){
                if(direccion == 0){
                    if(pb.getValue() <= size){
                        pb.setValue((pb.getValue() + velocity));
                    }
                    if(pby.getValue() <= sizey){
                        pby.setValue((pby.getValue() + velocity));
                    }
                    
                }else{
                    if(pb.getValue() >= 0){
                        pb.setValue((pb.getValue() - velocity));
                    }
                    if(pby.getValue() >= 0){
                        pby.setValue((pby.getValue() - velocity));
                    }
                }
                cmp.setSize(W + pb.getValue(), H + pby.getValue());
                // Stops once both offsets are back at zero, which is the end of a shrink.
                if(pb.getValue()== 0 && pby.getValue() == 0){
                    tim.stop();
                }
                
            }else{
                tim.stop();
                // The value is parked one below the size, so a later start passes the "< size"
                // test again instead of stopping at once.
                pb.setValue(size - 1);
                pby.setValue(sizey - 1);
            }
        };

        tim = new Timer(20,al);
    }
    /**
     * The width starts at Width minus size and grows by velocity each tick until the bar reaches
     * size. Calling StartTime with direccion = 1 runs it the other way.
     */
    public void EnlargeWidth(Component cmp,int Width,int velocity){
        
        cmp.setSize(Width - this.size, cmp.getHeight());
       
        al = evt -> {
            if(pb.getValue() < size){
                if(direccion == 0){
                    pb.setValue((pb.getValue() + velocity));
                }else{
                    pb.setValue(pb.getValue() - velocity);
                }
                cmp.setSize(Width - this.size + pb.getValue(), cmp.getHeight());
                if(pb.getValue()== 0){
                    tim.stop();
                }
                
            }else{
                tim.stop();
                pb.setValue(size - 1);
            }
        };

        tim = new Timer(20,al);
    }
    
    public void EnlargeHeight(Component cmp,int Height,int velocity){
        
        cmp.setSize(cmp.getWidth(),Height - this.size);

        al = evt -> {
            if(pb.getValue() < size){
                if(direccion == 0){
                    pb.setValue((pb.getValue() + velocity));
                }else{
                    pb.setValue(pb.getValue() - velocity);
                }
                cmp.setSize(cmp.getWidth(),Height - this.size + pb.getValue());
                if(pb.getValue()== 0){
                    tim.stop();
                }
                
            }else{
                tim.stop();
                pb.setValue(size - 1);
            }
        };

        tim = new Timer(20,al);
    }
    
    /**
     * Sets direccion after starting the timer. This holds because the first tick fires only after the
     * timer delay. A selected button or true grows the component, and anything else shrinks it.
     */
    public void StartTime(JToggleButton Estado){
        if(Estado.isSelected()){
            tim.start();
            direccion = 0;
        }else{
            tim.start();
            direccion = 1;
        }
    }
    public void StartTime(boolean Estado){
        if(Estado == true){
            tim.start();
            direccion = 0;
        }
        if(Estado == false){
            tim.start();
            direccion = 1;
        }
    }
    /**
     * Starts without changing direccion, so the last direction is kept. The default for a new object is
     * grow.
     */
    public void StartTime(){
        tim.start();
    }
}
