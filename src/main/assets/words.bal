# Layout words (a level): LS_words places every view. Overlays start hidden: panellvls (level
# done), panel4 (settings), panelhlp (hint hand), panel12 (message); pnltrue waits off screen.
# Columns: name type parent event left top width height [key=value ...] (see ActivityWrapper.LoadLayout).
panel1     Panel     activity -          0    0    100   100   color=#FF1B5E20
panel2     Panel     activity -          0    0    100   100
panelb     Panel     activity -          0    0    100   100
panel3     Panel     activity -          0    0    100   100
panel5     Panel     activity -          0    0    100   100
panel6     Panel     activity -          0    0    100   100
panel7     Panel     activity -          0    0    100   100
panel8     Panel     activity -          0    0    100   100
panel9     Panel     activity -          0    0    100   100
panel10    Panel     activity -          0    0    100   100
panel11    Panel     activity -          0    0    100   100
pnltop     Panel     activity -          0    0    100   6     color=#FF33691E
button12   Button    pnltop   button12   0    0    30    6     text=Back
label5     Label     pnltop   -          0    0    30    6     textcolor=#FFFFFFFF gravity=center
imgmkf     ImageView pnltop   -          30   0    40    6     color=#FF827717
lblmkf     Label     pnltop   -          39   0    33    6     textcolor=#FFFFFFFF gravity=center
button2    Button    pnltop   button2    70   0    30    6     text=Shop
labelsc    Label     pnltop   -          68   0    30    6     text=0 textcolor=#FF000000 gravity=center
pnldkm1    Panel     activity -          85   54   15    46    color=#FF558B2F
button3    Button    pnldkm1  button3    0    0    15    9.54  text=Hint
button1    Button    pnldkm1  button1    0    36   15    9.54  text=Letter
pnldkm2    Panel     activity -          0    54   15    46    color=#FF558B2F
button7    Button    pnldkm2  button7    0    0    15    9.54  text=Skip
button8    Button    pnldkm2  button8    0    36   15    9.54  text=Drop
label4     Label     activity -          15   45   70    6     color=#FFF1F8E9 textcolor=#FF000000 textsize=20 gravity=center
labelbk    Label     activity -          25   45.5 50    5     textcolor=#FF000000 gravity=center
pnltrue    Panel     activity -          -60  20   40    7     color=#FF00C853
panel12    Panel     activity -          20   45   60    10    color=#FFFFF59D visible=false
label3     Label     panel12  -          0    0    60    10    textcolor=#FF000000 gravity=center
panelhlp   Panel     activity -          30   5    40    22    color=#88FFFFFF visible=false
imghand    ImageView panelhlp -          -40  0    25    14    color=#FFFF80AB
panellvls  Panel     activity -          0    0    100   100   color=#EE1A237E visible=false
imageview14 ImageView panellvls -        1    1    18    10    color=#FFFFD54F
imageview2 ImageView panellvls -         20   20   60    40    color=#FF3949AB
label2     Label     panellvls -         1    52   98    14    textcolor=#FFFFFFFF textsize=20 gravity=center
imageview11 ImageView panellvls -        31   68   38    8     color=#FF7986CB
label1     Label     panellvls -         45   65   20    15    textcolor=#FFFFFFFF gravity=center
button6    Button    panellvls button6   5    68   18    10    text=Menu
button5    Button    panellvls button5   77   68   18    10    text=Next
panel4     Panel     activity panel4     0    0    100   100   color=#CC000000 visible=false
imgback    ImageView panel4   -          5    30   90    40    color=#FF5D4037
button10   Button    panel4   button10   17   43.75 20   11.5  text=About
button4    Button    panel4   button4    40   43.75 20   11.5  text=Sound
button9    Button    panel4   button9    63   43.75 20   11.5  text=Music
button11   Button    panel4   button11   85   30   10    6     text=X
